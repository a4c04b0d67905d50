/*
 * Reacts to LiveData values from CalbeDexViewModel on behalf of a CalbeDexFragment, with the type
 * given at construction choosing which branch of onChanged runs. Event branches act only on a
 * non-null value and then set the matching view-model event back to null, so a later null callback
 * is ignored. Types 1 to 3 update the fragment's binding text and visibility, and type 4 shows a
 * toast. Type 0 opens a dialog, while types 5 to 7 and every other type navigate using the view
 * model's series and match. The fragment's binding and viewModel fields are read fresh each time,
 * and reading either while it is null throws UninitializedPropertyAccessException.
 */
package app.calbedex;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.databinding.PlayerSelectorBaseBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.Series;
import com.syrolio.clickcrick.screens.calbedex.CalbeDexFragment;

import kotlin.jvm.internal.Intrinsics;

/* Handles one of the series select screen's observed values, chosen by type. */
public final class CalbeDexObserver implements Observer<Object> {
    /**
     * Selects the branch of onChanged: 0 to 7 have their own cases, and any other value runs the
     * default game navigation.
     */
    public final int type;
    /**
     * The screen whose binding, view model and NavController each branch uses; each branch checks
     * that it is non-null before use.
     */
    public final CalbeDexFragment fragment;

    public CalbeDexObserver(CalbeDexFragment calbeDexFragment, int type) {
        this.type = type;
        this.fragment = calbeDexFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each case casts obj to the type that branch expects, so a value of another type throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                CalbeDexFragment fragment = this.fragment;
                Boolean show = (Boolean) obj;
                // Throws NullPointerException if the fragment is null; every branch starts with
                // this same check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a non-null true opens the dialog; false and null do nothing.
                if (show != null && show.booleanValue()) {
                    fragment.showUserSeriesStatsDialog();
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        // LiveData hands its latest value to any observer attached later, so
                        // resetting to null keeps the dialog from being shown a second time for
                        // the same event.
                        viewModel.eventShowUserSeriesStats.setValue(null);
                    } else {
                        // Throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                CalbeDexFragment fragment = this.fragment;
                String coins = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null coin string leaves the subtitle as it was.
                if (coins != null) {
                    PlayerSelectorBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.subtitleText.setText(coins);
                        PlayerSelectorBaseBinding currentBinding = fragment.binding;
                        if (currentBinding != null) {
                            // For the value "120", the content description becomes "120 coins", so
                            // accessibility services hear the unit as well.
                            currentBinding.subtitleText.setContentDescription(coins + " coins");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                CalbeDexFragment fragment = this.fragment;
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (title != null) {
                    // When CricketUtils reports no connection, the connect-to-internet message
                    // replaces the received title; otherwise the title is shown as given.
                    if (!CricketUtils.isNetworkConnected(fragment.requireContext())) {
                        PlayerSelectorBaseBinding binding = fragment.binding;
                        if (binding != null) {
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached to a context.
                            binding.titleText.setText(fragment.requireContext().getString(R.string.connect_to_internet_and_try_again));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PlayerSelectorBaseBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.titleText.setText(title);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 3: {
                CalbeDexFragment fragment = this.fragment;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null leaves the visibility unchanged.
                if (visible != null) {
                    if (visible.booleanValue()) {
                        PlayerSelectorBaseBinding binding = fragment.binding;
                        if (binding != null) {
                            // 0 is View.VISIBLE.
                            binding.containerLayout.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PlayerSelectorBaseBinding binding = fragment.binding;
                        if (binding != null) {
                            // 4 is View.INVISIBLE, which hides the container but keeps its space
                            // in the layout, unlike View.GONE.
                            binding.containerLayout.setVisibility(4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 4: {
                CalbeDexFragment fragment = this.fragment;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    // Shows the message as a toast, then clears toastMessage so an observer
                    // attached later gets null instead of showing the toast again.
                    CricketUtils.showToast(fragment.requireContext(), message);
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.toastMessage.setValue(null);
                        // Creates the shared AnalyticsLogger if no instance exists yet, then logs
                        // that a coming-soon toast was shown.
                        if (AnalyticsLogger.instance == null) {
                            AnalyticsLogger.instance = new AnalyticsLogger(null);
                        }
                        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                        Intrinsics.checkNotNull(analyticsLogger);
                        // The event is logged with no extra parameters.
                        analyticsLogger.logEvent("toast_coming_soon_shown", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                CalbeDexFragment fragment = this.fragment;
                Boolean navigate = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any non-null value, false included, triggers navigation; only null is ignored.
                if (navigate != null) {
                    // The NavController is looked up before the view model is read, so a fragment
                    // not hosted in a navigation graph fails here with IllegalStateException.
                    NavController navController = FragmentKt.findNavController(fragment);
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The series id comes from the view model's series LiveData; if the series or
                    // its id is null, checkNotNull throws NullPointerException before any
                    // navigation.
                    Series series = viewModel.series.getValue();
                    Long seriesId;
                    if (series != null) {
                        seriesId = series.getSeriesId();
                    } else {
                        seriesId = null;
                    }
                    Intrinsics.checkNotNull(seriesId);
                    long seriesIdValue = seriesId.longValue();
                    // Hands the directions to CricketUtils.navigate with the fragment's
                    // NavController; the event is cleared only after this call returns, so an
                    // exception here leaves it set.
                    CricketUtils.navigate(navController, new ActionToSeriesHomeFragment(seriesIdValue));
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reset so the navigation is not repeated for the same event value.
                    viewModel.eventNavigateToSeriesHome.setValue(null);
                    CricketUtils.logDebug("doneNavigateToMatchPlayerSelect");
                }
                return;
            }
            case 6: {
                CalbeDexFragment fragment = this.fragment;
                Boolean navigate = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (navigate != null) {
                    NavController navController = FragmentKt.findNavController(fragment);
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Series series = viewModel.series.getValue();
                    Long seriesId;
                    if (series != null) {
                        seriesId = series.getSeriesId();
                    } else {
                        seriesId = null;
                    }
                    // Same series-id lookup as type 5; the match number below comes from the plain
                    // match field, not from a LiveData.
                    Intrinsics.checkNotNull(seriesId);
                    long seriesIdValue = seriesId.longValue();
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Match match = viewModel.match;
                    Integer matchNo;
                    if (match != null) {
                        matchNo = match.getMatchNo();
                    } else {
                        matchNo = null;
                    }
                    // A null match or match number makes checkNotNull throw NullPointerException.
                    Intrinsics.checkNotNull(matchNo);
                    // For series 12 and match 3, the ZalneDex directions carry seriesId 12 and
                    // matchNo 3, and their Bundle gets putLong("seriesId", 12) and
                    // putInt("matchNo", 3).
                    int matchNoValue = matchNo.intValue();
                    // Arguments are series id then match number, the order
                    // ActionToZalneDexFragment takes them in.
                    CricketUtils.navigate(navController, new ActionToZalneDexFragment(seriesIdValue, matchNoValue));
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Cleared after navigating, as the other navigation branches do.
                    viewModel.eventNavigateToZalneDex.setValue(null);
                    CricketUtils.logDebug("doneNavigateToZalneDexSelect");
                }
                return;
            }
            case 7: {
                CalbeDexFragment fragment = this.fragment;
                Boolean navigate = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (navigate != null) {
                    NavController navController = FragmentKt.findNavController(fragment);
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Series series = viewModel.series.getValue();
                    Long seriesId;
                    if (series != null) {
                        seriesId = series.getSeriesId();
                    } else {
                        seriesId = null;
                    }
                    Intrinsics.checkNotNull(seriesId);
                    long seriesIdValue = seriesId.longValue();
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Match match = viewModel.match;
                    Integer matchNo;
                    if (match != null) {
                        matchNo = match.getMatchNo();
                    } else {
                        matchNo = null;
                    }
                    Intrinsics.checkNotNull(matchNo);
                    int matchNoValue = matchNo.intValue();
                    // Opens the game screen for a new inning: showScorecard false, isNewInning
                    // true, inningNo 0.
                    CricketUtils.navigate(navController, new ActionToGameFragment(seriesIdValue, matchNoValue, false, true, 0));
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Clears the inning event only once navigation has returned.
                    viewModel.eventNavigateToInningPlayerSelect.setValue(null);
                    CricketUtils.logDebug("doneNavigateToInningPlayerSelect");
                }
                return;
            }
            // Every type outside 0 to 7 lands here: it opens the game screen like type 7 but with
            // isNewInning false, then clears eventNavigateToGame.
            default: {
                CalbeDexFragment fragment = this.fragment;
                Boolean navigate = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (navigate != null) {
                    NavController navController = FragmentKt.findNavController(fragment);
                    CalbeDexViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Series series = viewModel.series.getValue();
                    Long seriesId;
                    if (series != null) {
                        seriesId = series.getSeriesId();
                    } else {
                        seriesId = null;
                    }
                    Intrinsics.checkNotNull(seriesId);
                    long seriesIdValue = seriesId.longValue();
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Match match = viewModel.match;
                    Integer matchNo;
                    if (match != null) {
                        matchNo = match.getMatchNo();
                    } else {
                        matchNo = null;
                    }
                    Intrinsics.checkNotNull(matchNo);
                    int matchNoValue = matchNo.intValue();
                    // Arguments are showScorecard false, isNewInning false and inningNo 0.
                    CricketUtils.navigate(navController, new ActionToGameFragment(seriesIdValue, matchNoValue, false, false, 0));
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.eventNavigateToGame.setValue(null);
                    CricketUtils.logDebug("doneNavigateToGame");
                }
                return;
            }
        }
    }
}
