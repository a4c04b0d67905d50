/*
 * Builds the hall-of-fame screen. It inflates the layout, gets a fragment-scoped view model, marks
 * it as loading and launches an initializing coroutine in that view model's scope. It then shows
 * trophy selectors in a three-column grid. Both observers are bound to the view's lifecycle, so
 * they stop receiving updates once the view is destroyed. Tapping a series shows a toast with its
 * name.
 */
package com.syrolio.clickcrick.screens.halloffame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerLayoutBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;

import app.core.CricketUtils;

import app.halloffame.HallOfFameObserver;
import app.halloffame.HallOfFameViewModel;
import app.halloffame.InitializeCoroutine;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.listeners.LiveDataObserver;

import app.ui.adapter.HallOfFameAdapter;
import app.ui.adapter.SelectorClickHandler;

public final class HallOfFameFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public HallOfFameViewModel viewModel;
    public RecyclerLayoutBinding binding;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The binding must exist before anything below touches binding.recyclerView or returns its
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hall_of_fame, container, false);
        // The provider is keyed to this fragment, so the same view model comes back when the view
        // is recreated, as long as the fragment itself survives.
        viewModel = new ViewModelProvider(this).get(HallOfFameViewModel.class);

        Activity fragmentHost = getActivity();
        if (fragmentHost != null) {
            fragmentHost.setTitle("Hall Of Fame");
        }

        // The result is true only when the career flavor's value is exactly "classic". Calling
        // equals on the literal means a null value simply gives false.
        boolean isClassicFlavor = "classic".equals(BuildFlavor.CAREER.getValue());

        // Loading is set before the coroutine starts, so the loading observer's first delivered
        // value is true unless the coroutine has already changed it.
        viewModel.isLoading.setValue(true);
        // Launch the initializing coroutine in the view model's scope
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitializeCoroutine(viewModel, isClassicFlavor, null));

        // INITIAL_STATE (0) is passed as the selector handler's second argument; the series
        // callback is wrapped inside it.
        HallOfFameAdapter adapter = new HallOfFameAdapter(new SelectorClickHandler(new SeriesClickHandler(), INITIAL_STATE));
        // requireContext throws if the fragment is not attached; the grid has three columns per
        // row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);

        viewModel.trophySelectors.observe(getViewLifecycleOwner(), new HallOfFameObserver(this, adapter));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new LiveDataObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any views held from the destroyed layout so they are not reused with a new one.
        cachedViews.clear();
    }

    /**
     * A Kotlin one-argument function (arity 1 is passed to Lambda). It is an inner class so it can
     * reach requireContext of the enclosing fragment.
     */
    final class SeriesClickHandler extends Lambda implements Function1 {

        SeriesClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object param) {
            // The argument is cast to String, so any other type passed in throws
            // ClassCastException.
            String seriesName = (String) param;
            CricketUtils.showToast(requireContext(), seriesName);
            // Kotlin callers expect Unit back from a Function1 used as a void callback.
            return Unit.INSTANCE;
        }
    }

}
