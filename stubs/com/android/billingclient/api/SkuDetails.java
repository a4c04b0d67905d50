// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing; see BillingClient).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lacks the library's subscription-period, free-trial, introductory-price, original-price and icon
 * getters.
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSku() { return json.optString("productId"); }

    public String getType() { return json.optString("type"); }

    public String getPrice() { return json.optString("price"); }

    public long getPriceAmountMicros() { return json.optLong("price_amount_micros"); }

    public String getPriceCurrencyCode() { return json.optString("price_currency_code"); }

    public String getTitle() { return json.optString("title"); }

    public String getDescription() { return json.optString("description"); }

    @Override
    public boolean equals(Object o) { return o instanceof SkuDetails && originalJson.equals(((SkuDetails) o).originalJson); }

    @Override
    public int hashCode() { return originalJson.hashCode(); }

    @Override
    public String toString() { return "SkuDetails: " + originalJson; }
}
