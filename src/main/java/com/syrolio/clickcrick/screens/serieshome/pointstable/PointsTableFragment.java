/*
 * Shows the points table for one series. onCreateView parses two argument classes from the same
 * bundle and picks the series id, preferring SeriesIdArgs. It then observes the view model's
 * pointsTable LiveData, logs a tab-view event and launches LoadPointsTableCoroutine. onResume
 * launches the same load again whenever seriesId is nonzero. On first display the load therefore
 * starts from both onCreateView and the following onResume.
 */
package com.syrolio.clickcrick.screens.serieshome.pointstable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.AnalyticsLogger;
import app.databinding.PointsTableBaseBinding;
import app.listeners.LiveDataObserver;
import pointstable.LoadPointsTableCoroutine;
import pointstable.PointsTableViewModel;
import pointstable.SeriesIdArgs;
import serieshome.SeriesArgs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PointsTableFragment extends Fragment {
    public static final int ZERO = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Fallback source of the series id, used only when seriesIdArgs is null.
     */
    public SeriesArgs seriesArgs;
    public SeriesIdArgs seriesIdArgs;
    /**
     * Holds 0 until onCreateView resolves an id, and onResume treats 0 as "no series".
     */
    public long seriesId;
    public PointsTableViewModel viewModel;
    public PointsTableBaseBinding binding;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.seriesArgs = SeriesArgs.fromBundle(requireArguments());
        // Both argument classes are read from the same bundle; which one supplies the id is
        // decided below.
        this.seriesIdArgs = SeriesIdArgs.fromBundle(requireArguments());
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_points_table, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026_table, container, false)");
        this.binding = (PointsTableBaseBinding) inflated;
        // Stops the groups layout's change animations from also animating its parents. This throws
        // NullPointerException if the layout has no LayoutTransition set.
        binding.pointsTableGroupsLayout.getLayoutTransition().setAnimateParentHierarchy(false);
        // Prefers the id from the points-table arguments, falling back to the series arguments.
        SeriesIdArgs seriesIdArgs = this.seriesIdArgs;
        long id;
        if (seriesIdArgs != null) {
            id = seriesIdArgs.getSeriesId();
        } else {
            SeriesArgs seriesArgs = this.seriesArgs;
            // Throws if neither argument object is available, so the fragment never loads without
            // a series id.
            Intrinsics.checkNotNull(seriesArgs);
            id = seriesArgs.getSeriesId();
        }
        seriesId = id;

        // Scoped to this fragment, so the loaded table survives view recreation.
        viewModel = new ViewModelProvider(this).get(PointsTableViewModel.class);

        ViewDataBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }
        currentBinding.setLifecycleOwner(this);
        PointsTableViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null;
        }
        // The observer is tied to the view lifecycle and is given the fragment itself, so table
        // updates are handled by LiveDataObserver against this fragment.
        currentViewModel.pointsTable.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);
        // The event is logged with no parameters each time the view is created.
        analyticsLogger.logEvent("view_points_table_tab", null);
        currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null;
        }
        long currentSeriesId = this.seriesId;
        // Initial load for the resolved id, launched immediately on the view model's scope.
        BuildersKt.launch(currentViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadPointsTableCoroutine(currentViewModel, currentSeriesId, null));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }
        return currentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    // Reloads the points table once a series id is known.
    @Override
    public void onResume() {
        super.onResume();
        long currentSeriesId = this.seriesId;
        // For example, seriesId 0 skips the reload, while seriesId 42 launches
        // LoadPointsTableCoroutine for 42 on every resume.
        if (currentSeriesId != 0L) {
            PointsTableViewModel currentViewModel = viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null;
            }

            BuildersKt.launch(currentViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadPointsTableCoroutine(currentViewModel, currentSeriesId, null));
        }

    }
}
