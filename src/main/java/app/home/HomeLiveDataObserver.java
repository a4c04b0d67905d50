/*
 * Reacts to the home screen's LiveData values, with observerId choosing how each value is read and
 * applied to the fragment. The branches update the coin balance, sign-in state, player name,
 * no-ads entitlement and SKU, and the in-progress series counters, and one of them redirects to
 * series selection. Each branch casts the untyped value to the type it expects and skips null, so
 * each instance must be registered on a LiveData of the matching type.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingRepository;
import app.core.CricketUtils;
import app.core.PreferenceStore;

import com.syrolio.clickcrick.model.User;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.model.billing.NoAds;
import com.syrolio.clickcrick.screens.home.HomeFragment;

import java.util.List;
import java.util.Objects;

import com.google.firebase.auth.FirebaseUser;

public final class HomeLiveDataObserver implements Observer{

    /**
     * Fixed at construction: 0 to 6 have their own branches, and any other value is read as the
     * friendly series count.
     */
    public final int observerId;
    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param) {
        switch(observerId) {
            case 0:
                // The coin text arrives already formatted and is also read out as "N coins" for
                // accessibility.
                final String coins = (String) param;
                if (coins != null) {
                    fragment.binding.tvUserCoins.setText(coins);
                    fragment.binding.tvUserCoins.setContentDescription(coins + " coins");
                }
                break;
            case 1:
                final FirebaseUser user = (FirebaseUser) param;
                if (user != null) {
                    // A signed-in user sets hasPendingPurchase, which the edit-name dialog later
                    // receives as its sign-in flag. The activity listener is then dismissed unless
                    // it is already being removed, and coins are fetched.
                    fragment.hasPendingPurchase = true;
                    if(fragment.activityListener != null && !fragment.activityListener.isRemoving())
                        fragment.activityListener.dismiss();
                    fragment.viewModel.fetchCoins();
                    CricketUtils.logDebug("SingInAccount found on startup");
                } else {
                    fragment.hasPendingPurchase = false;
                    CricketUtils.logDebug("SingInAccount not found on startup");
                }
                break;
            case 2:
                final User userName = (User) param;
                if (userName != null) {
                    fragment.showUserName(userName.getUserName());
                }
                break;
            case 3:
                final Boolean shouldRedirect = (Boolean) param;
                // Only a live series (TRUE) redirects; FALSE, the initial value, and null stay.
                if (Boolean.TRUE.equals(shouldRedirect)) {
                    // Redirects to series selection with no group chosen, then sets the
                    // rename-dialog preference.
                    final boolean seriesGroupWasSelected = false;
                    CricketUtils.navigate(NavHostFragment.findNavController(fragment), new HomeToSeriesTypeSelectDirections(seriesGroupWasSelected, null));
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore(null);
                    }
                    final SharedPreferences preferences = PreferenceStore.instance.defaultPreferences;
                    // Each step of the preference write is null-checked, so if any is null the
                    // flag is not saved, but the redirect has already happened.
                    if (preferences != null) {
                        final SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            final SharedPreferences.Editor updatedEditor = editor.putBoolean("show_rename_player_dialog", true);
                            if (updatedEditor != null) {
                                updatedEditor.apply();
                            }
                        }
                    }
                    // Clearing the stored value after acting means a later read sees null, not
                    // TRUE, so this branch does not redirect twice for the same value.
                    fragment.viewModel.hasSeriesLive.setValue(null);
                }
                break;
            case 4:
                final NoAds noAds = (NoAds) param;
                if (noAds != null) {
                    // Only an entitled result acts; a non-entitled one leaves isEntitled and the
                    // no-ads view as they were.
                    if (noAds.getEntitled()) {
                        fragment.isEntitled = true;
                        fragment.updateNoAdsVisibility(fragment.binding, true);
                    }
                }
                break;
            case 5:
                final List<AugmentedSkuDetails> skuDetailsList = (List<AugmentedSkuDetails>) param;
                if (skuDetailsList != null) {
                    // First SKU matching the no-ads product, or null if there is none
                    AugmentedSkuDetails noAdsSkuDetails = null;
                    // Linear search for the first SKU equal to the no-ads product id; an empty
                    // list or no match leaves null.
                    for ( AugmentedSkuDetails skuDetails : skuDetailsList) {
                        if (Objects.equals(skuDetails.getSku(), BillingRepository.ProductIds.INSTANCE.getNoAdsSku())) {
                            noAdsSkuDetails = skuDetails;
                            break;
                        }
                    }
                    fragment.skuDetails = noAdsSkuDetails;
                    CricketUtils.logDebug("Found no Ads Sku " + fragment.skuDetails);
                    // False is passed only when a no-ads SKU exists and the user is not entitled,
                    // and otherwise true, as case 4 passes for an entitled user. For example, a
                    // list holding the no-ads SKU with isEntitled false passes false, while an
                    // empty list passes true.
                    if (fragment.skuDetails != null && !fragment.isEntitled) {
                        fragment.updateNoAdsVisibility(fragment.binding, false);
                    } else {
                        fragment.updateNoAdsVisibility(fragment.binding, true);
                    }
                }
                break;
            case 6:
                final Integer tipCount  = (Integer) param;
                // Counts above zero show the badge: 3 gives the text 3 and the description "You
                // have 3 series in progress". A null, 0 or negative count hides it.
                if (tipCount != null && tipCount > 0) {
                    fragment.binding.tvTournamentInProgressCountLinearLayout.setVisibility(View.VISIBLE);
                    fragment.binding.tvTournamentInProgressCountLinearLayout.setContentDescription("You have " + tipCount + " series in progress");
                    fragment.binding.tvTournamentInProgressCount.setText(tipCount.toString());
                } else {
                    fragment.binding.tvTournamentInProgressCountLinearLayout.setVisibility(View.GONE);
                }
                break;
            default:
                final Integer friendlySeriesCount  = (Integer) param;
                // Same rule as case 6, applied to the friendly series badge.
                if (friendlySeriesCount != null && friendlySeriesCount > 0) {
                    fragment.binding.tvFriendlySeriesInProgressCountLinearLayout.setVisibility(View.VISIBLE);
                    fragment.binding.tvFriendlySeriesInProgressCountLinearLayout.setContentDescription("You have " + friendlySeriesCount + " series in progress in friendly");
                    fragment.binding.tvFriendlySeriesInProgressCount.setText(friendlySeriesCount.toString());
                } else {
                    fragment.binding.tvFriendlySeriesInProgressCountLinearLayout.setVisibility(View.GONE);
                }
                break;
        }
    }


}
