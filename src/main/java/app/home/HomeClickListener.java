/*
 * Dispatches clicks on the home screen through one listener type, choosing the action by the
 * clickId given at construction. Most branches play a click sound, log an analytics event and
 * navigate with the fragment's NavController through CricketUtils.navigate. Others open an
 * external link, start a purchase, show a rating dialog or open the edit-name dialog. Sound,
 * analytics and review helpers are static singletons created lazily before use, and the fragment
 * supplies the view model, billing model, binding and state the branches read.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.core.AnalyticsLogger;
import app.core.AppConstants;
import app.core.CricketUtils;
import app.core.SoundManager;
import app.cricket.dialogs.EditPlayerNameDialog;
import app.cricket.dialogs.ReviewDialogHelper;
import app.listeners.LiveDataObserver;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.screens.home.HomeFragment;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class HomeClickListener implements View.OnClickListener{

    /**
     * Selects the branch in onClick: values 0 to 13 have their own cases, and any other value
     * opens the edit-name dialog.
     */
    public final int clickId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickId){
            case 0:
                // Opens the Instagram URL with an implicit VIEW intent, so the system picks the
                // app that handles it.
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
                instagramIntent.setData(Uri.parse(AppConstants.INSTAGRAM_URL));
                fragment.startActivity(instagramIntent);
                break;
            case 1:
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                // Series type selection opens with no series group chosen (false) and a null
                // second argument.
                CricketUtils.navigate(NavHostFragment.findNavController(fragment), new HomeToSeriesTypeSelectDirections(false, null));
                break;
            case 2:
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger.instance.logEvent("card_career_start_clicked", null);
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                // Starting career mode goes to slot selection first, whereas the stats screen in
                // case 8 skips that choice.
                CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_homeFragment_to_slotSelectFragment));
                break;
            case 3:
                // Each click creates a fresh holder and registers another observer on
                // friendlySeriesCount, tied to the fragment's view lifecycle.
                final Ref.BooleanRef holder = new Ref.BooleanRef();
                fragment.viewModel.friendlySeriesCount.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(holder));
                final Bundle params = new Bundle();
                params.putString("seriesGroup", "Friendly");
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger.instance.logEvent("option_series_group_select", params);
                // Unlike case 1 this passes true, since the Friendly group has just been picked.
                // Here the click sound plays only after navigating.
                navigateToCalbeDexFragment(true);
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                break;
            case 4:
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger.instance.logEvent("card_leader_board_clicked", null);
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_homeFragment_to_leaderboardFragment));
                break;
            case 5:
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger.instance.logEvent("card_career_trophies_clicked", null);
                CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_homeFragment_to_hallOfFame));
                break;
            case 6:
                // Clicks 6 and 7 lead to the same shop navigation, with no sound or analytics in
                // this listener.
                fragment.navigateToShop();
                break;
            case 7:
                fragment.navigateToShop();
                break;
            case 8:
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger.instance.logEvent("card_career_player_rankings_clicked", null);
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                // Career stats open with slot number 0 rather than a slot picked by the player.
                CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionHomeFragmentToCareerStats(0L));
                break;
            case 9:
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager.instance.playSound("btnClick");
                final FragmentActivity activity = fragment.getActivity();
                // Purchasing needs a host activity, and a detached fragment fails here after the
                // sound has already played.
                if (activity == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                fragment.billingViewModel.makePurchase(activity, fragment.skuDetails);
                break;
            case 10:
                // Cases 10 to 12 ignore the click while isBusy holds TRUE; a null or FALSE value
                // lets it through.
                if (!Objects.equals(fragment.viewModel.isBusy.getValue(), Boolean.TRUE)) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = new SoundManager(null);
                    }
                    SoundManager.instance.playSound("btnClick");
                    if (AnalyticsLogger.instance == null) {
                        AnalyticsLogger.instance = new AnalyticsLogger(null);
                    }
                    AnalyticsLogger.instance.logEvent("cta_how_to_play_clicked", null);
                    CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_homeFragment_to_howToPlayFragment));
                }
                break;
            case 11:
                if (!Objects.equals(fragment.viewModel.isBusy.getValue(), Boolean.TRUE)) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = new SoundManager(null);
                    }
                    SoundManager.instance.playSound("btnClick");
                    if (AnalyticsLogger.instance == null) {
                        AnalyticsLogger.instance = new AnalyticsLogger(null);
                    }
                    AnalyticsLogger.instance.logEvent("cta_rate_app_clicked", null);
                    if (ReviewDialogHelper.instance == null) {
                        ReviewDialogHelper.instance = new ReviewDialogHelper(null);
                    }
                    // Rating goes through the shared review helper instead of navigation, so the
                    // home screen stays where it is.
                    ReviewDialogHelper.instance.showRateDialog();
                }
                break;
            case 12:
                if (!Objects.equals(fragment.viewModel.isBusy.getValue(), Boolean.TRUE)) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = new SoundManager(null);
                    }
                    SoundManager.instance.playSound("btnClick");
                    if (AnalyticsLogger.instance == null) {
                        AnalyticsLogger.instance = new AnalyticsLogger(null);
                    }
                    AnalyticsLogger.instance.logEvent("cta_settings_clicked", null);
                    CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment2));
                }
                break;
            case 13:
                // Same pattern as case 0, with the Facebook URL.
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                facebookIntent.setData(Uri.parse(AppConstants.FACEBOOK_URL));
                fragment.startActivity(facebookIntent);
                break;
            default:
                final Bundle args = new Bundle();
                // The dialog is seeded with the name currently shown on screen, and with
                // hasPendingPurchase under the key isUserGooglePlaySignIn.
                args.putString("userName",fragment.binding.playerNameText.getText().toString());
                args.putBoolean("isUserGooglePlaySignIn", fragment.hasPendingPurchase);
                // Create and show the dialog
                EditPlayerNameDialog dialog = new EditPlayerNameDialog();
                dialog.setArguments(args);
                // Targeting the home fragment with request code 0 gives the dialog a way back to
                // it, and the tag names it in the parent fragment manager.
                dialog.setTargetFragment(fragment, 0);
                dialog.show(fragment.getParentFragmentManager(), "user_edit_name_dialog");
                break;
        }
    }

    /**
     * Opens the CalbeDex screen, passing whether a series group was chosen, followed by null,
     * false and null.
     */
    private void navigateToCalbeDexFragment(final boolean seriesGroupWasSelected) {
        CricketUtils.navigate(NavHostFragment.findNavController(fragment), new HomeToCalbeDexDirections(seriesGroupWasSelected, null, false, null));
    }
}
