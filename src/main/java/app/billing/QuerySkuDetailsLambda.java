package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.text.TextUtils;

import app.core.CricketUtils;

import java.util.ArrayList;
import java.util.List;

import w2.o_2;
import w2.u_2;
import w2.x_2;
import w2.z_2;

import x8.t_2;

import z6.v_2;

/**
 * Validates the query params, then queues an asynchronous SKU details request. Every result or
 * failure is delivered to billingRepository.a.
 */
public final class QuerySkuDetailsLambda extends Lambda implements Function0 {
    public final w2.k_2 $params;
    public final String $skuType;
    public final BillingRepository this$0;

    public QuerySkuDetailsLambda(String skuType, BillingRepository billingRepository, w2.k_2 params) {
        super(0);
        this.$skuType = skuType;
        this.this$0 = billingRepository;
        this.$params = params;
    }

    @Override
    public Object b() {
        // $skuType is used only in this log line. The query itself uses params.a, so the two can
        // differ.
        CricketUtils.logDebug(new StringBuilder("querySkuDetailsAsync for ").append(this.$skuType).toString());
        w2.c_2 billingClient = this.this$0.playStoreBillingClient;
        if (billingClient != null) {
            w2.k_2 params = this.$params;
            BillingRepository billingRepository = this.this$0;
            w2.d_2 client = (w2.d_2) billingClient;
            String skuType = params.a;
            // A null type or a null SKU list throws before the connection is checked. An empty
            // type is only reported as u_2.e, and only when connected.
            if (skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            } else if (params.b != null) {
                if (!client.a()) {
                    billingRepository.a(u_2.j, null);
                } else if (TextUtils.isEmpty(skuType)) {
                    t_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    billingRepository.a(u_2.e, null);
                } else {
                    ArrayList skuList = new ArrayList<>();
                    for (String sku : (List<String>) params.b) {
                        // A single empty SKU throws and cancels the whole query, so nothing is
                        // queued.
                        if (!TextUtils.isEmpty(sku)) {
                            skuList.add(new x_2(sku));
                        } else {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                    }
                    // The request is given 30000 ms. A null return means it was not queued, and
                    // the repository then gets client.e() with no details.
                    if (client.g(new z_2(client, skuType, skuList, billingRepository), 30000L, new o_2(billingRepository), client.c()) == null) {
                        billingRepository.a(client.e(), null);
                    }
                }
            } else {
                throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
            }
        } else {
            v_2.l("playStoreBillingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
