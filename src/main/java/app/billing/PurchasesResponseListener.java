package app.billing;

import java.util.HashSet;
import java.util.List;

import app.core.CricketUtils;

import z6.v_2;

public final class PurchasesResponseListener {
    public final boolean isRefresh;
    public final BillingRepository billingRepository;

    public PurchasesResponseListener(BillingRepository billingRepository, boolean isRefresh) {
        this.billingRepository = billingRepository;
        this.isRefresh = isRefresh;
    }

    /**
     * The billing result is never inspected, so a failed query still goes on to processing.
     * Purchases are placed in a HashSet, which drops duplicates that compare equal. They are then
     * processed with the refresh flag fixed at construction.
     */
    public final void onQueryPurchasesResponse(w2.g_2 billingResult, List list) {
        BillingRepository billingRepository = this.billingRepository;
        boolean isRefresh = this.isRefresh;
        v_2.g(billingRepository, "this$0");
        v_2.g(billingResult, "<anonymous parameter 0>");
        v_2.g(list, "purchases");
        CricketUtils.logDebug("queryPurchasesAsync called");
        HashSet hashSet = new HashSet<>();
        CricketUtils.logDebug("queryPurchasesAsync INAPP results: " + list);
        hashSet.addAll(list);
        billingRepository.processPurchases(hashSet, isRefresh);
    }
}
