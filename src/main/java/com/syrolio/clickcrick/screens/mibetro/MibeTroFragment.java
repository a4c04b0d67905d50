/*
 * Runs the opponent-selection step of a series. It reads the navigation arguments, configures a
 * fragment-scoped view model with the series and first team, and starts its series initialization
 * coroutine. It observes the view model's status, loading, team options and navigation LiveData.
 * In challenge mode the team list is hidden and the options go to a selection observer. Otherwise
 * a four-column grid lets the user tap a team, which selects it as opponent and advances with a
 * click sound. The run callback performs the same select, advance and sound sequence using the
 * selectedTeam field.
 */
package com.syrolio.clickcrick.screens.mibetro;

import app.ui.adapter.ResumeListenerHolder;
import app.ui.adapter.TeamSelectorAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolio.clickcrick.R;

import app.core.CricketUtils;
import app.core.SoundManager;

import app.databinding.SeriesTopTeamBinding;

import app.cricket.dialogs.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.welrobex.SelectionObserver;

import app.mibetro.InitializeSeriesCoroutine;
import app.mibetro.MibeTroFragmentArgs;
import app.mibetro.MibeTroObserver;
import app.mibetro.MibeTroViewModel;
import app.mibetro.TeamListObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MibeTroFragment extends Fragment implements Callback {
    public static final int COMPANION = 0;
    public MibeTroViewModel viewModel;
    public SeriesTopTeamBinding binding;
    // Read by the observers that the screen hands its LiveData to.
    public static final int index = 0;
    public boolean initialized = false;
    public Map<Integer, View> viewCache;
    /**
     * Opponent id read by run(); it starts empty, and run() passes whatever it holds straight to
     * the view model.
     */
    public String selectedTeam = "";

    public MibeTroFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The navigation arguments supply the first team id, the series id and the friendly and
        // challenge flags; requireArguments throws if the fragment was created without arguments.
        MibeTroFragmentArgs args = MibeTroFragmentArgs.fromBundle(this.requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(\n            …Arguments()\n            )");
        ViewDataBinding b2 = DataBindingUtil.inflate(inflater, R.layout.fragment_team_select, container, false);
        Intrinsics.checkNotNullExpressionValue(b2, "inflate(inflater, R.layo…select, container, false)");
        this.binding = (SeriesTopTeamBinding) b2;
        // Scoped to this fragment rather than to the activity, so this view model's state lasts
        // only as long as this fragment does.
        this.viewModel = new ViewModelProvider(this).get(MibeTroViewModel.class);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle("Opponent Team Select");
        }

        SeriesTopTeamBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.seriesTeamSelectorTitle.setText("Opponent Selection");
        // 8 is View.GONE, so the loading animation and the coins row take no space on this screen.
        binding.initializingAnimation.setVisibility(8);
        binding.coinsLayout.setVisibility(8);
        String teamId = args.getTeam1Id();
        Intrinsics.checkNotNullExpressionValue(teamId, "args.team1Id");
        long seriesId = args.getSeriesId();
        boolean isFriendly = args.isFriendly();
        boolean isChallenge = args.isChallenge();
        MibeTroViewModel viewModelLocal = this.viewModel;
        if (viewModelLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The series id and first team are stored before the coroutine is launched, so these
        // fields are already set when it starts; the series id is also passed to it directly.
        viewModelLocal.setLoading(true);
        viewModelLocal.seriesId = seriesId;
        viewModelLocal.team1Id = teamId;
        viewModelLocal.statusMessage.setValue("Loading");
        // Copies the current selected index value into the selected-team state; if no index has
        // been set yet, the state receives null.
        viewModelLocal.selectedTeamState.setValue(viewModelLocal.selectedTeamIndex.getValue());
        BuildersKt.launch(viewModelLocal.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeSeriesCoroutine(viewModelLocal, seriesId, null));
        viewModelLocal.statusMessage.observe(this.getViewLifecycleOwner(), new MibeTroObserver(this, 0));
        viewModelLocal.isLoading.observe(this.getViewLifecycleOwner(), new MibeTroObserver(this, 1));
        if (isChallenge) {
            // In challenge mode the list gets no layout manager or adapter, and the
            // SelectionObserver receives the team options together with the first team id.
            binding.seriesTeamSelectorList.setVisibility(8);
            viewModelLocal.team2Options.observe(this.getViewLifecycleOwner(), new SelectionObserver(this, teamId));
        } else {
            // Four columns per row. The adapter is set before the options observer is added, so
            // the first options value already has a list to fill.
            binding.seriesTeamSelectorList.setLayoutManager(new GridLayoutManager(this.requireContext(), 4));

            // picks the clicked team as opponent and moves on
            final class TeamClickListener extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
                public TeamClickListener() {
                    super(4);
                }

                @Override
                public Unit invoke(Object teamArg, Object indexArg, Object firstValue, Object secondValue) {
                    String team = (String) teamArg;
                    Integer index = (Integer) indexArg;
                    ((Number) firstValue).intValue();
                    ((Number) secondValue).intValue();
                    Intrinsics.checkNotNullParameter(team, "team");
                    CricketUtils.logDebug("Opponent was clicked!!");
                    // An empty team id is ignored: nothing is selected, no step is taken and no
                    // sound plays.
                    if (team.length() > 0) {
                        MibeTroViewModel currentViewModel = MibeTroFragment.this.viewModel;
                        if (currentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Selection comes before handleNextClick, so the next step runs with the
                        // opponent already set.
                        currentViewModel.selectOpponentTeam(team);
                        MibeTroViewModel nextViewModel = MibeTroFragment.this.viewModel;
                        if (nextViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        nextViewModel.handleNextClick();
                        if (SoundManager.instance == null) {
                            SoundManager.instance = new SoundManager(null);
                        }
                        SoundManager soundManager = SoundManager.instance;
                        Intrinsics.checkNotNull(soundManager);
                        soundManager.playSound("btnClick");
                    }
                    return Unit.INSTANCE;
                }
            }

            ResumeListenerHolder clickListener = new ResumeListenerHolder(new TeamClickListener(), 1);
            TeamSelectorAdapter adapter = new TeamSelectorAdapter(clickListener, isFriendly, true);
            binding.seriesTeamSelectorList.setAdapter(adapter);
            viewModelLocal.team2Options.observe(this.getViewLifecycleOwner(), new TeamListObserver(adapter, 0));
        }

        // Navigation is observed in both modes, after the mode-specific setup.
        viewModelLocal.navigateEvent.observe(this.getViewLifecycleOwner(), new MibeTroObserver(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void run() {
        MibeTroViewModel viewModelLocal = this.viewModel;
        if (viewModelLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModelLocal.selectOpponentTeam(this.selectedTeam);
        viewModelLocal.handleNextClick();
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);
        soundManager.playSound("btnClick");
    }
}
