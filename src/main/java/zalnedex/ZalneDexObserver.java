/*
 * Observes the squad-saved flag: on true it resets the flag to false, then navigates to the career
 * home for the slot in the screen's arguments.
 */
package zalnedex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.core.CricketUtils;
import app.viewmodel.MatchViewModel;
import app.viewmodel.SeriesPlayersSelectFragmentArgs;
import app.viewmodel.SeriesPlayersToCareerHomeAction;

/**
 * Once the squad is saved (navigateToMatch true), goes on to the career home of the slot and
 * clears the event.
 */
public final class ZalneDexObserver implements Observer<Boolean> {
    public final Fragment fragment;
    public final SeriesPlayersSelectFragmentArgs args;
    public final MatchViewModel viewModel;

    public ZalneDexObserver(Fragment fragment, SeriesPlayersSelectFragmentArgs args, MatchViewModel viewModel) {
        this.fragment = fragment;
        this.args = args;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Boolean navigate) {
        // Boolean.TRUE.equals also handles a null value, which then does nothing.
        if (Boolean.TRUE.equals(navigate)) {
            // Reset before navigating, because LiveData hands its last value to any new observer,
            // and a lingering true would navigate again.
            viewModel.getNavigateToMatch().setValue(false);
            // The slot number comes from SeriesPlayersSelectFragmentArgs, and the second argument
            // is passed as null.
            CricketUtils.navigate(NavHostFragment.findNavController(fragment),
                    new SeriesPlayersToCareerHomeAction(args.getSlotNumber(), null));
        }
    }
}
