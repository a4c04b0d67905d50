// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing; see BillingClient).
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
