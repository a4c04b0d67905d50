/*
 * Wraps a billing library Purchase and reads its purchase token and SKU list once, at
 * construction. It also carries a settable integer id. Equality and hash code both come from the
 * wrapped Purchase alone.
 */
package com.syrolio.clickcrick.model.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public final class CachedPurchase {
    private final Purchase data;

    private final String purchaseToken;

    private final ArrayList<String> sku;

    /**
     * Starts at 0 until setId is called. It is left out of equals and hashCode, so wrappers with
     * different ids can still be equal.
     */
    private int id;

    @Override
    public boolean equals(Object other) {
        // Compares by the wrapped Purchase when other is a CachedPurchase or a bare Purchase. Any
        // other type, including null, is unequal.
        return other instanceof CachedPurchase ? this.data
                .equals((Object) ((CachedPurchase) other).data)
                : (other instanceof Purchase ? data.equals(other) : false);
    }

    public final Purchase getData() {
        return this.data;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final ArrayList<String> getSku() {
        return this.sku;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        // Matches equals: two wrappers of equal purchases hash alike regardless of id.
        return data.hashCode();
    }

    public CachedPurchase(Purchase data) {
        this.data = data;
        String token = data.getPurchaseToken();
        this.purchaseToken = token;
        this.sku = data.getSkus();
    }
}
