// Stand-in for com.android.billingclient.api.SkuDetailsParams (Play Billing; see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private String skuType;
    private List<String> skusList;

    public String getSkuType() { return skuType; }

    public List<String> getSkusList() { return skusList; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /**
         * Returns the builder's own object, so later setter calls also change params already
         * built; the library makes a fresh object on each build.
         */
        public SkuDetailsParams build() {
            if (params.skuType == null) throw new IllegalArgumentException("SKU type must be set");
            if (params.skusList == null) throw new IllegalArgumentException("SKU list must be set");
            return params;
        }
    }
}
