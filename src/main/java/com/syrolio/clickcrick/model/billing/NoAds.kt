package com.syrolio.clickcrick.model.billing

/**
 * The no-ads entitlement (table no_ads); it may be bought only while not entitled.
 */
class NoAds(val entitled: Boolean) : Entitlement() {
    override fun mayPurchase(): Boolean = !entitled
}
