// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 4.x SKU API; the library is
// served but the Play Store billing service isn't here). It connects at once and lists the requested
// in-app products, but it takes no payment: a billing flow ends as USER_CANCELED unless a test has
// itself marked that product paid with markPaidForTests; only then does the flow, or a purchase
// query, return the purchase. Callbacks run on the main thread, as in the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.*;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Purchases the store holds for this user; only markPaidForTests adds to it. */
    private static final List<Purchase> paid = new ArrayList<>();

    /** Test hook: the store now holds a paid purchase of sku (as after a real payment). */
    public static synchronized Purchase markPaidForTests(String sku) {
        String token = "test-token-" + sku + "-" + UUID.randomUUID();
        String json = "{\"orderId\":\"TEST." + paid.size() + "\",\"packageName\":\"test\",\"productId\":\"" + sku
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"quantity\":1,\"acknowledged\":false}";
        try {
            Purchase p = new Purchase(json, "");
            paid.add(p);
            return p;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: forgets every purchase marked paid. */
    public static synchronized void resetForTests() {
        paid.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() { ready = false; }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            // made-up catalogue prices: the larger packs cost more, everything else 0.99
            long micros = sku.contains("heap") ? 2990000 : sku.startsWith("no_ad") ? 1990000 : 990000;
            try {
                list.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + params.getSkuType()
                        + "\",\"price\":\"$" + micros / 1000000 + "." + micros / 10000 % 100 + "\",\"price_amount_micros\":" + micros
                        + ",\"price_currency_code\":\"USD\",\"title\":\""
                        + sku.replace('_', ' ') + "\",\"description\":\"" + sku.replace('_', ' ') + "\"}"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> list;
        synchronized (BillingClient.class) {
            list = new ArrayList<>(paid);
        }
        post(() -> listener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        List<Purchase> bought = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : paid) if (p.getSkus().contains(params.getSkuDetails().getSku())) bought.add(p);
        }
        // no payment sheet here: without a test's payment, the user is taken to have backed out
        if (bought.isEmpty()) post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        else post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean found;
        synchronized (BillingClient.class) {
            found = paid.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        int code = found ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }
}
