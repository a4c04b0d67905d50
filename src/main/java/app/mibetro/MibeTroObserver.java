/*
 * Observes LiveData for the fragment and reacts according to the index given at construction.
 * Index 0 puts a string into the loading text, index 1 shows or hides the loading view, and any
 * other index navigates to the next screen. Every branch ignores null, so posting null to an
 * observed value changes nothing here.
 */
package app.mibetro;

import androidx.lifecycle.Observer;

import androidx.navigation.NavController;

import app.databinding.SeriesTopTeamBinding;

import com.syrolio.clickcrick.screens.mibetro.MibeTroFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.core.CricketUtils;

public final class MibeTroObserver implements Observer {
    /**
     * Fixed for the life of the observer; the caller picks the behaviour by the index it passes,
     * and any value other than 0 or 1 falls to the navigation branch.
     */
    public final int index;
    public final MibeTroFragment fragment;

    public MibeTroObserver(MibeTroFragment mibeTroFragment, int index) {
        this.index = index;
        this.fragment = mibeTroFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MibeTroFragment mibeTroFragment = this.fragment;
        switch (this.index) {
            case 0: {
                // shows the text posted by the view model
                String str = (String) obj;
                if (str != null) {
                    SeriesTopTeamBinding seriesTopTeamBinding = mibeTroFragment.binding;
                    seriesTopTeamBinding.tvLoading.setText(str);
                }
                return;
            }
            case 1: {
                // shows or hides the loading view
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        SeriesTopTeamBinding seriesTopTeamBinding2 = mibeTroFragment.binding;
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden loading view
                        // keeps its space in the layout.
                        seriesTopTeamBinding2.loadingView.setVisibility(0);
                    } else {
                        SeriesTopTeamBinding seriesTopTeamBinding3 = mibeTroFragment.binding;
                        seriesTopTeamBinding3.loadingView.setVisibility(4);
                    }
                }
                return;
            }
            default: {
                // navigates to the match players selection, then clears the view model's pending state
                Boolean bool2 = (Boolean) obj;
                // Any non-null Boolean, true or false, leads to navigation.
                if (bool2 != null) {
                    bool2.booleanValue();
                    NavController navController = NavHostFragment.findNavController(mibeTroFragment);
                    MibeTroViewModel mibeTroViewModel = mibeTroFragment.viewModel;
                    long seriesId = mibeTroViewModel.seriesId;
                    // The action carries the view model's seriesId and a fixed match number of 1.
                    CricketUtils.navigate(navController, new ActionMibeTroToMatchPlayers(seriesId, 1, null));
                    MibeTroViewModel mibeTroViewModel2 = mibeTroFragment.viewModel;
                    // LiveData delivers onChanged on the main thread, where setValue must run, so
                    // these four resets take effect synchronously, right after the navigate call.
                    mibeTroViewModel2.selectedTeamEvent.setValue(null);
                    mibeTroViewModel2.navigateEvent.setValue(null);
                    mibeTroViewModel2.teamNameEvent.setValue(null);
                    mibeTroViewModel2.selectionEvent.setValue(null);
                }
                return;
            }
        }
    }
}
