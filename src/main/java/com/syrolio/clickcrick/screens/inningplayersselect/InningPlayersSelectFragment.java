/*
 * Shows a selectable list of a team's players for an innings and reports the choice through the
 * view model. onCreateView reads the navigation args, binds a fragment-scoped
 * InningPlayersSelectViewModel, starts an async job that loads players using the team id, title,
 * clicker flag and player limit, and connects the Done button and a per-row selection handler.
 * LiveData from the view model then drive the header, button, messages, list contents and
 * navigation; NavigateObserver receives the args and view model to leave the screen.
 */
package com.syrolio.clickcrick.screens.inningplayersselect;

import adapters.PlayerSelectCallback;
import adapters.PlayersSelectAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;

import app.databinding.FragmentInningPlayersSelectBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.DoneClickListener;

import observers.LiveDataObserver;

import players.BindingObserver;
import players.InningPlayersSelectFragmentArgs;
import app.screens.inningplayersselect.InningPlayersSelectViewModel;
import players.LoadPlayersJob;
import players.NavigateObserver;

public final class InningPlayersSelectFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public Map<Integer, View> viewCache;

    public InningPlayersSelectFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InningPlayersSelectFragmentArgs args = InningPlayersSelectFragmentArgs.fromBundle(requireArguments());

        ViewDataBinding defaultBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_inning_players_select, container, false);
        FragmentInningPlayersSelectBinding binding = (FragmentInningPlayersSelectBinding) defaultBinding;

        // Scoped to this fragment, so the view model is not shared with other screens.
        ViewModelProvider defaultViewModelProviders = new ViewModelProvider(this);
        ViewModel viewModel = defaultViewModelProviders.get(InningPlayersSelectViewModel.class);
        InningPlayersSelectViewModel inningPlayersSelectViewModel = (InningPlayersSelectViewModel) viewModel;

        binding.setViewModel(inningPlayersSelectViewModel);
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        binding.setLifecycleOwner(this);

        long teamId = args.getTeamId();
        int playersTitle = args.getPlayersTitle();
        boolean clickerSelected = args.getClickerSelected();
        int maxPlayers = args.getMaxPlayers();
        // Runs in the view model's uiScope, so the load belongs to the view model rather than to
        // the view; all four values come straight from the navigation args.
        kotlinx.coroutines.BuildersKt.launch(inningPlayersSelectViewModel.getUiScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlayersJob(inningPlayersSelectViewModel, clickerSelected, maxPlayers, teamId, playersTitle, null));

        binding.doneButton.setOnClickListener(new DoneClickListener(inningPlayersSelectViewModel));

        // Selection chain: a row click in the adapter goes to PlayerSelectCallback, then to
        // PlayerSelectedHandler, which launches the update job.
        PlayerSelectedHandler playerSelectedHandler = new PlayerSelectedHandler(inningPlayersSelectViewModel, binding);
        PlayerSelectCallback selectPlayersCallback = new PlayerSelectCallback(playerSelectedHandler, DEFAULT_POSITION);
        PlayersSelectAdapter selectPlayersAdapter = new PlayersSelectAdapter(selectPlayersCallback);

        binding.playersList.setAdapter(selectPlayersAdapter);

        InningPlayersSelectFragment fragment = this;

        // headerState and buttonState use the same observer class, told apart by its second
        // argument.
        inningPlayersSelectViewModel.headerState.observe(fragment.getViewLifecycleOwner(), new BindingObserver(binding, 0));
        inningPlayersSelectViewModel.buttonState.observe(fragment.getViewLifecycleOwner(), new BindingObserver(binding, 1));
        inningPlayersSelectViewModel.messageEvent.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(fragment));
        // Each new player list is pushed into the adapter.
        inningPlayersSelectViewModel.players.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(selectPlayersAdapter));
        inningPlayersSelectViewModel.navigateEvent.observe(fragment.getViewLifecycleOwner(), new NavigateObserver(fragment, args, inningPlayersSelectViewModel));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache along with the view.
        viewCache.clear();
    }
}
