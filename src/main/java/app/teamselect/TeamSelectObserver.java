/*
 * Updates the team-select fragment's views from LiveData values, with one observer class serving
 * several streams: the mode given at construction picks which branch of onChanged handles every
 * value. Branches set the loading and coin text, toggle loading views and panels, and in one case
 * navigate to the series home screen and reset the view model's LiveData. Each branch ignores
 * null, reads the fragment's binding or viewModel at call time, and throws if that property has
 * not been set yet, so values must only arrive while the fragment's views exist.
 */
package app.teamselect;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.CricketUtils;
import app.databinding.SeriesTopTeamBinding;

import androidx.navigation.fragment.NavHostFragment;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.screens.teamselect.TeamSelectFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectObserver implements Observer {
    /**
     * Chooses the branch: 0 is the loading text, 1 the coins text, 2 the loading overlay, 3
     * navigation, 4 the initialised panels; any other value shows or hides the top player view.
     */
    public final int mode;
    /**
     * The fragment whose binding, viewModel and context every branch uses.
     */
    public final TeamSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int flag;
        SeriesTopTeamBinding binding;
        TeamSelectViewModel teamSelectViewModel;
        TeamSelectFragment this$0 = this.fragment;
        switch (this.mode) {
            case 0:
                flag = TeamSelectFragment.initialFlag;
                // Rejects a null fragment before any view access.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String loadingText = (String) obj;
                // A null value carries nothing to show and leaves the label unchanged.
                if (loadingText != null) {
                    // Without a connection the label shows the app's connect-to-internet string in
                    // place of the incoming text.
                    if (CricketUtils.isNetworkConnected(this$0.requireContext())) {
                        binding = this$0.binding;
                        if (binding == null) {
                            // The Kotlin helper always throws, so the throw null that follows only
                            // marks the branch as ending.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvLoading.setText(loadingText);
                        return;
                    }
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvLoading.setText(this$0.requireContext().getString(R.string.connect_to_internet_and_try_again));
                    return;
                }
                return;
            case 1:
                flag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String coinsText = (String) obj;
                if (coinsText != null) {
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Coin text is shown exactly as received, with no formatting here.
                    binding.viewCoinsText.setText(coinsText);
                    return;
                }
                return;
            case 2:
                flag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Boolean loading = (Boolean) obj;
                if (loading != null) {
                    if (loading.booleanValue()) {
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE; the false branch uses 4, View.INVISIBLE, which hides
                        // the overlay but keeps its space in the layout.
                        binding.loadingView.setVisibility(0);
                    } else {
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingView.setVisibility(4);
                    }
                }
                return;
            case 3:
                flag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Boolean done = (Boolean) obj;
                if (done != null) {
                    // Any non-null value, true or false, triggers the move to the series home
                    // screen.
                    NavController navController = NavHostFragment.findNavController(this$0);
                    teamSelectViewModel = this$0.viewModel;
                    if (teamSelectViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The seriesId passed on comes from the view model, not from this observer or
                    // the fragment arguments.
                    long seriesId = teamSelectViewModel.seriesId;
                    CricketUtils.navigate(navController, new ToSeriesHomeAction(seriesId, null));
                    teamSelectViewModel = this$0.viewModel;
                    if (teamSelectViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // LiveData hands its current value to an observer when it becomes active
                    // again, and every branch here ignores null. Clearing these four prevents a
                    // repeat of this navigation, or a stale loading state, when the screen is
                    // observed anew.
                    teamSelectViewModel.nextDoneLiveData.setValue(null);
                    teamSelectViewModel.loadingTeamsLiveData.setValue(null);
                    teamSelectViewModel.teamSelectorsLiveData.setValue(null);
                    teamSelectViewModel.loadingLiveData.setValue(null);
                }
                return;
            case 4:
                flag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Boolean initialised = (Boolean) obj;
                if (initialised != null) {
                    if (initialised.booleanValue()) {
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE: once initialised, the loading animation leaves the
                        // layout and the top-team panel and initializing animation appear; false
                        // reverses all three.
                        binding.loadingAnimation.setVisibility(8);
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.topTeamInSeriesLayout.setVisibility(0);
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.initializingAnimation.setVisibility(0);
                        return;
                    }
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingAnimation.setVisibility(0);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topTeamInSeriesLayout.setVisibility(8);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.initializingAnimation.setVisibility(8);
                }
                return;
            default:
                flag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Boolean showTopPlayer = (Boolean) obj;
                // Shows the top player view on true and removes it with View.GONE on false.
                if (showTopPlayer != null) {
                    if (showTopPlayer.booleanValue()) {
                        binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.topPlayerInTeam.setVisibility(0);
                        return;
                    }
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPlayerInTeam.setVisibility(8);
                }
                return;
        }
    }

    /**
     * Stores the mode unchecked; any value outside 0 to 4 falls to the default branch.
     */
    public TeamSelectObserver(TeamSelectFragment teamSelectFragment, int mode) {
        this.mode = mode;
        this.fragment = teamSelectFragment;
    }
}
