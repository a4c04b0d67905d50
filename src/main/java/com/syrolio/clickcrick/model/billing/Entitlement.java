package com.syrolio.clickcrick.model.billing;

/**
 * Defines a billing entitlement and whether it can be purchased.
 */
public abstract class Entitlement {
    /**
     * Holds 1 until setId assigns another id.
     */
    private int id = 1;

    public abstract boolean mayPurchase();

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
