/*
 * Moves from team select to the MibeTro screen once the observed value arrives. It passes the
 * seriesId and the two flags captured at construction, with the country code held by the view
 * model as team1Id. After navigating it resets four of the view model's LiveData to null, so a
 * later redelivery of old values does not navigate again.
 */
package app.teamselect;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.CricketUtils;

import androidx.navigation.fragment.NavHostFragment;

import com.syrolio.clickcrick.screens.teamselect.TeamSelectFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectStartObserver implements Observer {
    public final TeamSelectFragment fragment;
    public final long seriesId;
    public final boolean isFriendly;
    public final boolean isChallenge;

    public TeamSelectStartObserver(TeamSelectFragment teamSelectFragment, long seriesId, boolean isFriendly, boolean isChallenge) {
        this.fragment = teamSelectFragment;
        this.seriesId = seriesId;
        this.isFriendly = isFriendly;
        this.isChallenge = isChallenge;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamSelectViewModel teamSelectViewModel;
        int flag;
        long seriesId = this.seriesId;
        boolean isFriendly = this.isFriendly;
        boolean isChallenge = this.isChallenge;
        TeamSelectFragment this$0 = this.fragment;
        flag = TeamSelectFragment.initialFlag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Boolean done = (Boolean) obj;
        // Null is ignored; both true and false trigger the move.
        if (done != null) {
            NavController navController = NavHostFragment.findNavController(this$0);
            teamSelectViewModel = this$0.viewModel;
            if (teamSelectViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The country code must already be set; checkNotNull throws when it is null, before
            // any navigation happens.
            Object value = teamSelectViewModel.countryCodeLiveData.getValue();
            Intrinsics.checkNotNull(value);
            // The country code becomes the team1Id argument of the destination.
            CricketUtils.navigate(navController, new ToMibeTroAction(seriesId, (String) value, isFriendly, isChallenge, null));
            teamSelectViewModel = this$0.viewModel;
            if (teamSelectViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Cleared after navigation, in the same order as the series-home branch of
            // TeamSelectObserver.
            teamSelectViewModel.nextDoneLiveData.setValue(null);
            teamSelectViewModel.loadingTeamsLiveData.setValue(null);
            teamSelectViewModel.teamSelectorsLiveData.setValue(null);
            teamSelectViewModel.loadingLiveData.setValue(null);
        }
    }
}
