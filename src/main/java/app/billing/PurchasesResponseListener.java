/*
 * Receives queryPurchasesAsync results and hands them to BillingRepository.processPurchases,
 * passing along the isRefresh flag fixed at construction. The BillingResult is never inspected, so
 * the purchase list is processed whatever response code came with it.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import java.util.HashSet;
import java.util.List;

import app.core.CricketUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResponseListener implements com.android.billingclient.api.PurchasesResponseListener {
    public final boolean isRefresh;
    public final BillingRepository billingRepository;

    public PurchasesResponseListener(BillingRepository billingRepository, boolean isRefresh) {
        this.billingRepository = billingRepository;
        this.isRefresh = isRefresh;
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingRepository billingRepository = this.billingRepository;
        boolean isRefresh = this.isRefresh;
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "purchases");
        CricketUtils.logDebug("queryPurchasesAsync called");
        HashSet hashSet = new HashSet<>();
        CricketUtils.logDebug("queryPurchasesAsync INAPP results: " + list);
        // Copying into a HashSet drops purchases that are equal, so a list holding the same
        // purchase twice reaches processPurchases as one entry, in no fixed order.
        hashSet.addAll(list);
        billingRepository.processPurchases(hashSet, isRefresh);
    }
}
