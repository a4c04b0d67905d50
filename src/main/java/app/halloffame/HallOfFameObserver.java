package app.halloffame;

import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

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

import dispatch.core.k0_2;

import java.util.List;

import l8.ti1;
import l8.wj1;

import lf.n_2;

import app.collections.o_2;

import z6.v_2;

/**
 * One observer serves three screens. kind picks the branch in d, and fragment and argument must
 * hold the types that branch casts them to. The constructors set kind 0 for the hall of fame, 1
 * for series matches and 2 for series select, which falls to the default branch.
 */
public final class HallOfFameObserver implements w_2 {
    public final int kind;
    public final Object fragment;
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

    public HallOfFameObserver(SeriesMatchesFragment seriesMatchesFragment, o_2 binding) {
        this.kind = 1;
        this.fragment = seriesMatchesFragment;
        this.argument = binding;
    }

    /**
     * The object received is the list the observed data delivered. Each branch checks its captured
     * objects with v_2.g before using them.
     */
    @Override
    public final void d(Object obj) {
        boolean hasUnlockSku;
        switch (this.kind) {
            case 0:
                HallOfFameFragment hallOfFameFragment = (HallOfFameFragment) this.fragment;
                HallOfFameAdapter hallOfFameAdapter = (HallOfFameAdapter) this.argument;
                List items = (List) obj;
                int initialState = HallOfFameFragment.INITIAL_STATE;
                v_2.g(hallOfFameFragment, "this$0");
                v_2.g(hallOfFameAdapter, "$hallOfFameAdapter");
                // A null list is ignored, so loading keeps its current value. Only a delivered
                // list turns loading off, and that happens before the rows reach the adapter.
                if (items != null) {
                    HallOfFameViewModel hallOfFameViewModel = hallOfFameFragment.viewModel;
                    if (hallOfFameViewModel == null) {
                        v_2.l("viewModel");
                        throw null;
                    }
                    hallOfFameViewModel.loading.l(Boolean.FALSE);
                    hallOfFameAdapter.o(items);
                    return;
                }
                return;
            case 1:
                SeriesMatchesFragment seriesMatchesFragment = (SeriesMatchesFragment) this.fragment;
                o_2 binding = (o_2) this.argument;
                List<SeriesMatchSelector> matches = (List) obj;
                int defaultIndex = SeriesMatchesFragment.DEFAULT_INDEX;
                v_2.g(seriesMatchesFragment, "this$0");
                v_2.g(binding, "$binding");
                y_2 matchesAdapter = seriesMatchesFragment.matchesAdapter;
                if (matchesAdapter == null) {
                    v_2.l("seriesMatchesAdapter");
                    throw null;
                }
                // The adapter receives the list before get(0). An empty list is still shown, then
                // throws IndexOutOfBoundsException before the simulation flag or the scroll.
                matchesAdapter.o(matches);
                SeriesMatchSelector seriesMatchSelector = matches.get(0);
                // Only the first match sets the simulation flag. When this check is false, the
                // flag keeps whatever value it had before.
                if (CricketUtils.isTouchExplorationEnabled2(seriesMatchesFragment.E0())) {
                    if (seriesMatchSelector.isAiVsAi() || seriesMatchSelector.isSimulatedMatch()) {
                        SeriesMatchesViewModel seriesMatchesViewModel = seriesMatchesFragment.seriesMatchesViewModel;
                        if (seriesMatchesViewModel != null) {
                            seriesMatchesViewModel.setSimulationAllowed(true);
                        } else {
                            v_2.l("viewModel");
                            throw null;
                        }
                    } else {
                        SeriesMatchesViewModel seriesMatchesViewModel2 = seriesMatchesFragment.seriesMatchesViewModel;
                        if (seriesMatchesViewModel2 != null) {
                            seriesMatchesViewModel2.setSimulationAllowed(false);
                        } else {
                            v_2.l("viewModel");
                            throw null;
                        }
                    }
                }
                gf.w_2 dispatcher = k0_2.a;
                // A scroll-to-top coroutine is launched on every delivery, after the adapter
                // already holds the new list.
                ti1.e(wj1.a(n_2.a), null, 0, new ScrollToTopCoroutine(binding, null), 3, null);
                return;
            default:
                CalbeDexFragment calbeDexFragment = (CalbeDexFragment) this.fragment;
                RecyclerView.e_2 seriesAdapter = (SeriesAdapter) this.argument;
                List<AugmentedSkuDetails> skuDetailsList = (List) obj;
                int requestCode = CalbeDexFragment.REQUEST_CODE;
                v_2.g(calbeDexFragment, "this$0");
                v_2.g(seriesAdapter, "$seriesSelectionAdapter");
                if (skuDetailsList != null) {
                    AugmentedSkuDetails unlockSku = null;
                    // Only the first SKU equal to SERIES_UNLOCK is kept. With none, selectedSku is
                    // set back to null, which clears any earlier match.
                    for (AugmentedSkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        BillingRepository.ProductIds productIds = BillingRepository.ProductIds.INSTANCE;
                        if (v_2.a(sku, BillingRepository.ProductIds.SERIES_UNLOCK)) {
                            unlockSku = skuDetails;
                            break;
                        }
                    }
                    calbeDexFragment.selectedSku = unlockSku;
                    CricketUtils.logDebug("Found series unlock Sku " + calbeDexFragment.selectedSku);
                    if (calbeDexFragment.selectedSku == null) {
                        hasUnlockSku = false;
                    } else {
                        hasUnlockSku = true;
                    }
                    // canBuyInSeries always mirrors whether selectedSku is set. The adapter is
                    // redrawn only when it becomes true.
                    calbeDexFragment.canBuyInSeries = hasUnlockSku;
                    if (hasUnlockSku) {
                        seriesAdapter.a.b();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
