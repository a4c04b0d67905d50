package com.syrolio.clickcrick.model.billing

/**
 * A SKU's store details together with whether it can be bought now (table AugmentedSkuDetails).
 */
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
