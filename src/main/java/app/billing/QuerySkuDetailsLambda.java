/*
 * Logs the requested SKU type and asks playStoreBillingClient for SKU details matching the given
 * params, with the repository itself as the response listener, so results arrive back in
 * BillingRepository. The skuType string only feeds the log line; params alone decide what is
 * queried.
 */
package app.billing;

import android.text.TextUtils;

import app.core.CricketUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuerySkuDetailsLambda extends Lambda implements Function0 {
    public final SkuDetailsParams $params;
    public final String $skuType;
    public final BillingRepository this$0;

    public QuerySkuDetailsLambda(String skuType, BillingRepository billingRepository, SkuDetailsParams params) {
        super(0);
        this.$skuType = skuType;
        this.this$0 = billingRepository;
        this.$params = params;
    }

    @Override
    public Object invoke() {
        CricketUtils.logDebug(new StringBuilder("querySkuDetailsAsync for ").append(this.$skuType).toString());
        BillingClient billingClient = this.this$0.playStoreBillingClient;
        if (billingClient != null) {
            billingClient.querySkuDetailsAsync(this.$params, this.this$0);
        } else {
            // The client is only read here, so calling invoke before the repository creates it
            // throws instead of queuing the query.
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
