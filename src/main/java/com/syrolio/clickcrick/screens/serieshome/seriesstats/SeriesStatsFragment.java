/*
 * Shows batting and bowling statistics of one series as two lists fed by SeriesViewModel.
 * onCreateView takes the id from the series arguments or, failing that, the tournament id from the
 * tournament arguments, binds the runs and wickets LiveData to two adapters, logs an analytics
 * event and launches SeriesScoresCoroutine; onResume launches it again whenever the id is
 * non-zero.
 */
package com.syrolio.clickcrick.screens.serieshome.seriesstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseSeriesStatsListBinding;
import app.series.stats.SeriesScoresCoroutine;
import seriesstats.SeriesStatsFragmentArgs;
import app.series.stats.SeriesViewModel;

import app.listeners.LiveDataObserver;

import app.ui.adapter.BatsmanSeriesAdapter;
import app.ui.adapter.BowlerSeriesAdapter;

import com.syrolio.clickcrick.R;

import app.core.AnalyticsLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import tournamentstats.TournamentStatsFragmentArgs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SeriesStatsFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public SeriesViewModel viewModel;
    public TournamentStatsFragmentArgs tournamentArgs;
    public SeriesStatsFragmentArgs seriesArgs;
    /**
     * Stays 0 until onCreateView sets it, and onResume skips loading while it is 0.
     */
    public long seriesId;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        long id = this.seriesId;
        // Reload the stats once the series is known
        if (id != 0) {
            // Runs in the view model's coroutineScope, so the load is not tied to this fragment's
            // view.
            SeriesViewModel seriesViewModel = this.viewModel;
            BuildersKt.launch(seriesViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeriesScoresCoroutine(seriesViewModel, id, null));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both argument classes are read from the same arguments bundle.
        this.tournamentArgs = TournamentStatsFragmentArgs.fromBundle(requireArguments());
        this.seriesArgs = SeriesStatsFragmentArgs.fromBundle(requireArguments());
        BaseSeriesStatsListBinding binding = (BaseSeriesStatsListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_series_stats, viewGroup, false);
        SeriesViewModel seriesViewModel = (SeriesViewModel) new ViewModelProvider(this).get(SeriesViewModel.class);
        this.viewModel = seriesViewModel;
        binding.setViewModel(seriesViewModel);
        binding.setLifecycleOwner(this);
        SeriesStatsFragmentArgs seriesStatsFragmentArgs = this.seriesArgs;
        // Without series arguments the tournament id is used as the series id for loading.
        if (seriesStatsFragmentArgs != null) {
            this.seriesId = seriesStatsFragmentArgs.getSeriesId();
        } else {
            TournamentStatsFragmentArgs tournamentStatsFragmentArgs = this.tournamentArgs;
            this.seriesId = tournamentStatsFragmentArgs.getTournamentId();
        }
        BatsmanSeriesAdapter batsmanSeriesAdapter = new BatsmanSeriesAdapter();
        binding.runsList.setAdapter(batsmanSeriesAdapter);
        // Runs and wickets each feed their own adapter for as long as the view lives.
        this.viewModel.runs.observe(getViewLifecycleOwner(), new LiveDataObserver(batsmanSeriesAdapter));
        BowlerSeriesAdapter bowlerSeriesAdapter = new BowlerSeriesAdapter();
        binding.wicketsList.setAdapter(bowlerSeriesAdapter);
        this.viewModel.wickets.observe(getViewLifecycleOwner(), new LiveDataObserver(bowlerSeriesAdapter));
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        analyticsLogger.logEvent("view_series_stats_tab", null);
        SeriesViewModel statsViewModel = this.viewModel;
        // First load; onResume, which follows onCreateView, launches the same load again for a
        // non-zero id.
        BuildersKt.launch(statsViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeriesScoresCoroutine(statsViewModel, this.seriesId, null));
        return binding.getRoot();
    }
}
