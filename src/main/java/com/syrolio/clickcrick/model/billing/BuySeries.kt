package com.syrolio.clickcrick.model.billing

/**
 * The series-unlock entitlement (table buy_series); it may be bought only while not entitled.
 */
class BuySeries(val entitled: Boolean) : Entitlement() {
    override fun mayPurchase(): Boolean = !entitled
}
