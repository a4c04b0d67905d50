/*
 * One LiveData Observer shared by three screens, with kind chosen by the constructor used. Kind 0
 * feeds HallOfFameFragment's list to its adapter, kind 1 feeds series matches and adjusts
 * simulation and scrolling, and the remaining case looks for the series unlock product for
 * CalbeDexFragment. fragment and argument hold the screen and its helper object, and onChanged
 * casts them back according to kind, so each instance must be built through the matching
 * constructor.
 */
package app.halloffame;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.billing.BillingRepository;
import app.core.CricketUtils;
import app.series.matches.SeriesMatchesFragment;
import app.series.matches.SeriesMatchesFragment.ScrollToTopCoroutine;
import app.series.matches.SeriesMatchesViewModel;
import app.ui.adapter.HallOfFameAdapter;
import app.ui.adapter.SeriesAdapter;

import com.syrolio.clickcrick.model.SeriesMatchSelector;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.screens.halloffame.HallOfFameFragment;
import com.syrolio.clickcrick.screens.calbedex.CalbeDexFragment;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class HallOfFameObserver implements Observer {
    /**
     * Set to 0, 1 or 2 by the constructors; 2 is handled by the default branch, so any value other
     * than 0 or 1 is treated as the CalbeDexFragment case.
     */
    public final int kind;
    public final Object fragment;
    /**
     * A HallOfFameAdapter, a Ref.ObjectRef holding the series matches binding, or a SeriesAdapter,
     * matching kind.
     */
    public final Object argument;

    public HallOfFameObserver(HallOfFameFragment hallOfFameFragment, HallOfFameAdapter hallOfFameAdapter) {
        this.kind = 0;
        this.fragment = hallOfFameFragment;
        this.argument = hallOfFameAdapter;
    }

    public HallOfFameObserver(CalbeDexFragment calbeDexFragment, SeriesAdapter seriesAdapter) {
        this.kind = 2;
        this.fragment = calbeDexFragment;
        this.argument = seriesAdapter;
    }

    public HallOfFameObserver(SeriesMatchesFragment seriesMatchesFragment, Ref.ObjectRef binding) {
        this.kind = 1;
        this.fragment = seriesMatchesFragment;
        this.argument = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasUnlockSku;
        switch (this.kind) {
            case 0:
                HallOfFameFragment hallOfFameFragment = (HallOfFameFragment) this.fragment;
                HallOfFameAdapter hallOfFameAdapter = (HallOfFameAdapter) this.argument;
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(hallOfFameFragment, "this$0");
                Intrinsics.checkNotNullParameter(hallOfFameAdapter, "$hallOfFameAdapter");
                // A null list is ignored, leaving the loading flag and the adapter unchanged.
                if (items != null) {
                    HallOfFameViewModel hallOfFameViewModel = hallOfFameFragment.viewModel;
                    if (hallOfFameViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The loading flag is cleared before the list is submitted; if viewModel is
                    // unset the exception is thrown first and the adapter never receives the list.
                    hallOfFameViewModel.loading.setValue(Boolean.FALSE);
                    hallOfFameAdapter.submitList(items);
                    return;
                }
                return;
            case 1:
                SeriesMatchesFragment seriesMatchesFragment = (SeriesMatchesFragment) this.fragment;
                Ref.ObjectRef binding = (Ref.ObjectRef) this.argument;
                List<SeriesMatchSelector> matches = (List) obj;
                Intrinsics.checkNotNullParameter(seriesMatchesFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                ListAdapter matchesAdapter = seriesMatchesFragment.matchesAdapter;
                if (matchesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesMatchesAdapter");
                    throw null;
                }
                matchesAdapter.submitList(matches);
                // The first match decides the simulation setting, so an empty list throws
                // IndexOutOfBoundsException here, after the adapter has already received it.
                SeriesMatchSelector seriesMatchSelector = matches.get(0);
                // Simulation is toggled only when touch exploration is reported enabled: allowed
                // when isAiVsAi or isSimulatedMatch is true for the first match, disallowed
                // otherwise; when it is off, the view model's current setting is left as it is.
                if (CricketUtils.isTouchExplorationEnabled(seriesMatchesFragment.requireContext())) {
                    if (seriesMatchSelector.isAiVsAi() || seriesMatchSelector.isSimulatedMatch()) {
                        SeriesMatchesViewModel seriesMatchesViewModel = seriesMatchesFragment.seriesMatchesViewModel;
                        if (seriesMatchesViewModel != null) {
                            seriesMatchesViewModel.setSimulationAllowed(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        SeriesMatchesViewModel seriesMatchesViewModel2 = seriesMatchesFragment.seriesMatchesViewModel;
                        if (seriesMatchesViewModel2 != null) {
                            seriesMatchesViewModel2.setSimulationAllowed(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getMain();
                // Each change launches ScrollToTopCoroutine with the binding holder in a new scope
                // on Dispatchers.getMain(), so the scroll is scheduled after submitList and the
                // simulation update.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopCoroutine(binding, null));
                return;
            default:
                CalbeDexFragment calbeDexFragment = (CalbeDexFragment) this.fragment;
                RecyclerView.Adapter seriesAdapter = (SeriesAdapter) this.argument;
                List<AugmentedSkuDetails> skuDetailsList = (List) obj;
                Intrinsics.checkNotNullParameter(calbeDexFragment, "this$0");
                Intrinsics.checkNotNullParameter(seriesAdapter, "$seriesSelectionAdapter");
                // A null list leaves selectedSku and canBuyInSeries untouched.
                if (skuDetailsList != null) {
                    AugmentedSkuDetails unlockSku = null;
                    // Picks the first entry whose sku equals SERIES_UNLOCK; for [a, unlock,
                    // unlock] it stops at index 1. areEqual also compares null skus without
                    // throwing.
                    for (AugmentedSkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        if (Intrinsics.areEqual(sku, BillingRepository.ProductIds.SERIES_UNLOCK)) {
                            unlockSku = skuDetails;
                            break;
                        }
                    }
                    // selectedSku is overwritten even when nothing matches, so a list without the
                    // unlock product clears an earlier selection to null.
                    calbeDexFragment.selectedSku = unlockSku;
                    CricketUtils.logDebug("Found series unlock Sku " + calbeDexFragment.selectedSku);
                    if (calbeDexFragment.selectedSku == null) {
                        hasUnlockSku = false;
                    } else {
                        hasUnlockSku = true;
                    }
                    calbeDexFragment.canBuyInSeries = hasUnlockSku;
                    // The adapter is redrawn only when the product was found; losing it sets
                    // canBuyInSeries to false without notifying the adapter.
                    if (hasUnlockSku) {
                        seriesAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
