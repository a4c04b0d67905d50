// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing; see BillingClient).
package com.android.billingclient.api;

public final class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() { return purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            ConsumeParams p = new ConsumeParams();
            p.purchaseToken = purchaseToken;
            return p;
        }
    }
}
