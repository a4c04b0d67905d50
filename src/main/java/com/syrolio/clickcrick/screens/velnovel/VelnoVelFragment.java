/*
 * Lists the tournaments of one series group. The view model loads them after the observers are
 * attached, and the list goes through TournamentAdapter. Tapping a tournament navigates to series
 * select with that tournament id and the isChallenge flag from this screen's arguments. A loading
 * container stays visible until the view model reports loading as false.
 */
package com.syrolio.clickcrick.screens.velnovel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.SeriesGroup;

import app.databinding.LottieListBaseBinding;
import app.listeners.LiveDataObserver;
import app.ui.adapter.SeriesMatchClickHolder;
import app.velnovel.TournamentAdapter;
import app.velnovel.VelnoVelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tournaments of one series group (args seriesGroup, isChallenge). A tournament card goes to
 * series select with that tournament.
 */
public final class VelnoVelFragment extends Fragment {
    public static final int ZERO = 0;
    public LottieListBaseBinding binding;
    public VelnoVelViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The group's name is used both as the screen title and as the SeriesGroup constant name
        // given to initialise.
        String seriesGroup = args.getString("seriesGroup");
        boolean isChallenge = args.getBoolean("isChallenge");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tournament_select, container, false);
        viewModel = new ViewModelProvider(this).get(VelnoVelViewModel.class);
        if (getActivity() != null) {
            getActivity().setTitle(seriesGroup);
        }

        // A Kotlin Function1 must return a value, so the lambda returns Unit.INSTANCE.
        Function1<String, Unit> onTournament = tournamentId -> {
            Bundle bundle = new Bundle();
            // This screen always opens series select with isFriendly set to false. Only
            // isChallenge is passed through from the arguments.
            bundle.putBoolean("isFriendly", false);
            bundle.putString("tournamentId", tournamentId);
            bundle.putBoolean("isChallenge", isChallenge);
            NavHostFragment.findNavController(this).navigate(R.id.action_velnoVelFragment_to_calbeDexFragment, bundle);
            return Unit.INSTANCE;
        };
        TournamentAdapter adapter = new TournamentAdapter(new SeriesMatchClickHolder(onTournament, 0));
        binding.playersRecycler.setAdapter(adapter);

        binding.inningPlayersContainer.setVisibility(View.VISIBLE);
        // The observer is attached before the loading text is set, so the loading text reaches it.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), new LiveDataObserver(this));
        viewModel.getErrorMessage().setValue(getString(R.string.loading_tournaments));
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            // Both a null value and true leave the container visible; only false hides it.
            if (loading != null && !loading) {
                binding.inningPlayersContainer.setVisibility(View.GONE);
            }
        });
        viewModel.getTournaments().observe(getViewLifecycleOwner(), adapter::submitList);
        // SeriesGroup.valueOf throws IllegalArgumentException if the name matches no constant, and
        // NullPointerException if the argument is missing.
        viewModel.initialise(SeriesGroup.valueOf(seriesGroup));
        return binding.getRoot();
    }
}
