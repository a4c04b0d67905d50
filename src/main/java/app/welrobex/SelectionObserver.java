/*
 * Turns LiveData updates from several screens into UI actions through one Observer class. Each
 * constructor fixes a kind and the two objects its branch needs. Kinds 0 and 3 show an error
 * message as a toast and then clear it in the owning view model. Kind 1 loads team 2's flag on the
 * toss card, kind 2 picks a random opponent and opens the matchmaking dialog once, and kind 4
 * pushes a team stats list into its adapter. owner and extra are typed Object, so each branch
 * casts them back to the types its constructor accepted.
 */
package app.welrobex;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.core.CricketUtils;
import app.databinding.AbstractTossCardBinding;
import app.cricket.dialogs.MatchMakingDialogFragment;
import app.teamselect.TeamSelectViewModel;
import app.ui.adapter.SeriesTeamStatsAdapter;
import app.viewmodel.MatchViewModel;

import com.syrolio.clickcrick.model.Team;
import com.syrolio.clickcrick.model.TeamSelector;
import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;
import com.syrolio.clickcrick.screens.zalnedex.ZalneDexFragment;
import com.syrolio.clickcrick.screens.mibetro.MibeTroFragment;
import com.syrolio.clickcrick.screens.teamselect.TeamSelectFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionObserver implements Observer {
    /**
     * Set only by the constructors: 0 is the WelroBex error toast, 1 the toss card flag, 2
     * matchmaking, 3 the match error toast and 4 the team stats list.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SelectionObserver(Application application, WelroBexFragment welroBexFragment) {
        this.kind = 0;
        this.owner = application;
        this.extra = welroBexFragment;
    }

    public SelectionObserver(Application application, MatchViewModel matchViewModel) {
        this.kind = 3;
        this.owner = application;
        this.extra = matchViewModel;
    }

    public SelectionObserver(ZalneDexFragment zalneDexFragment, AbstractTossCardBinding abstractTossCardBinding) {
        this.kind = 1;
        this.owner = zalneDexFragment;
        this.extra = abstractTossCardBinding;
    }

    /**
     * team1Id names team 1. The branch searches the list for it and picks the opponent from the
     * remaining ids.
     */
    public SelectionObserver(MibeTroFragment mibeTroFragment, String team1Id) {
        this.kind = 2;
        this.owner = mibeTroFragment;
        this.extra = team1Id;
    }

    public SelectionObserver(SeriesTeamStatsAdapter seriesTeamStatsAdapter, TeamSelectFragment teamSelectFragment) {
        this.kind = 4;
        this.owner = seriesTeamStatsAdapter;
        this.extra = teamSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Application application = (Application) this.owner;
                WelroBexFragment fragment = (WelroBexFragment) this.extra;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    CricketUtils.showToast(application, message);
                    // Clearing the message after showing it keeps the same toast from reappearing
                    // when LiveData replays its last value to a re-attached observer. The null
                    // that follows is skipped by the check above.
                    fragment.getViewModel().errorMessage.setValue(null);
                    return;
                }
                return;
            }
            case 1: {
                ZalneDexFragment fragment = (ZalneDexFragment) this.owner;
                AbstractTossCardBinding binding = (AbstractTossCardBinding) this.extra;
                Team team = (Team) obj;
                int initialFlag = ZalneDexFragment.initialFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                if (team == null) {
                    return;
                }
                Context context = fragment.requireContext();
                String teamId = team.getTeamId();
                String imgUrl = team.getImgUrl();
                // The flag is drawn into the team 2 slot from the team's id and image URL; a null
                // team leaves the slot unchanged.
                ImageView imageView = binding.ivTeam2Flag;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTeam2Flag");
                CricketUtils.loadTeamFlag(context, teamId, imgUrl, imageView);
                return;
            }
            case 2: {
                MibeTroFragment fragment = (MibeTroFragment) this.owner;
                String team1Id = (String) this.extra;
                List<TeamSelector> teams = (List) obj;
                int index = MibeTroFragment.index;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(team1Id, "$team1Id");
                if (teams != null) {
                    // initialized makes the dialog open only for the first non-null list. It is
                    // set before show, so any later emission only logs "Late Fetching".
                    if (!fragment.initialized) {
                        TeamSelector match;
                        // Linear search for the first entry whose id equals team1Id. If none
                        // matches, match stays null and the name falls back to "Not Found".
                        Iterator<TeamSelector> teamIterator = teams.iterator();
                        while (true) {
                            if (!teamIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = teamIterator.next();
                            if (Intrinsics.areEqual(match.getTeamId(), team1Id)) {
                                break;
                            }
                        }
                        TeamSelector team1 = match;
                        String name = team1 == null ? null : team1.getName();
                        if (name == null) {
                            name = "Not Found";
                        }
                        // Collects every team except team 1, in list order, as the opponent pool.
                        ArrayList<TeamSelector> filterNot = new ArrayList<>();
                        Iterator<TeamSelector> otherIterator = teams.iterator();
                        while (true) {
                            if (!otherIterator.hasNext()) {
                                break;
                            }
                            TeamSelector next = otherIterator.next();
                            if (!Intrinsics.areEqual(next.getTeamId(), team1Id)) {
                                filterNot.add(next);
                            }
                        }
                        Random.Default random = Random.Default;
                        // Example: teams A, B and C with team1Id B give the pool [A, C], and
                        // nextInt(2) returns 0 or 1 to pick A or C with equal chance. An empty
                        // pool yields null, so team 2's id and name both become "Not Found".
                        TeamSelector randomTeam = filterNot.isEmpty() ? null : filterNot.get(random.nextInt(filterNot.size()));
                        TeamSelector team2 = randomTeam;
                        String teamId = team2 == null ? null : team2.getTeamId();
                        String team2Id = teamId != null ? teamId : "Not Found";
                        String name2 = team2 == null ? null : team2.getName();
                        if (name2 == null) {
                            name2 = "Not Found";
                        }
                        // Because of the else-if, team 2's name is checked only when team 1's name
                        // is not "United Arab Emirates".
                        if (Intrinsics.areEqual(name, "United Arab Emirates")) {
                            name = "UAE";
                        } else if (Intrinsics.areEqual(name2, "United Arab Emirates")) {
                            name2 = "UAE";
                        }
                        fragment.selectedTeam = team2Id;
                        fragment.initialized = true;
                        MatchMakingDialogFragment matchMakingDialogFragment = new MatchMakingDialogFragment();
                        Bundle bundle = new Bundle();
                        // The two flag keys carry team ids rather than image URLs, alongside the
                        // display names computed above.
                        bundle.putString("arg_team_1_flag", team1Id);
                        bundle.putString("arg_team_2_flag", team2Id);
                        bundle.putString("arg_team_1_name", name);
                        bundle.putString("arg_team_2_name", name2);
                        matchMakingDialogFragment.setArguments(bundle);
                        // Makes this fragment the dialog's target with request code 0. The tag
                        // names the dialog in the parent fragment manager.
                        matchMakingDialogFragment.setTargetFragment(fragment, 0);
                        matchMakingDialogFragment.show(fragment.getParentFragmentManager(), "MatchMakingOpponentScreen");
                        return;
                    }
                    CricketUtils.logDebug("Late Fetching");
                    return;
                }
                return;
            }
            case 3: {
                Application application = (Application) this.owner;
                MatchViewModel viewModel = (MatchViewModel) this.extra;
                String message = (String) obj;
                // Same flow as kind 0, but the message is cleared on the match view model passed
                // at construction.
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                if (message != null) {
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    CricketUtils.showToast(application, message);
                    viewModel.errorMessage.setValue(null);
                    return;
                }
                return;
            }
            default: {
                SeriesTeamStatsAdapter topTeamsInSeriesAdapter = (SeriesTeamStatsAdapter) this.owner;
                TeamSelectFragment fragment = (TeamSelectFragment) this.extra;
                List list = (List) obj;
                int initialFlag = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(topTeamsInSeriesAdapter, "$topTeamsInSeriesAdapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list == null) {
                    return;
                }
                TeamSelectViewModel teamSelectViewModel = fragment.viewModel;
                // viewModel is a late-initialized property, so reading it before the fragment
                // assigns it throws UninitializedPropertyAccessException.
                if (teamSelectViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object value = teamSelectViewModel.topPlayerLiveData.getValue();
                // topPlayerLiveData must already hold a value when the list arrives; otherwise
                // checkNotNull throws a NullPointerException.
                Intrinsics.checkNotNull(value);
                // The flag is updated before submitList, so it already holds the current value
                // when the adapter receives the new list.
                topTeamsInSeriesAdapter.showTopPlayer = (Boolean) value;
                topTeamsInSeriesAdapter.submitList(list);
                return;
            }
        }
    }
}
