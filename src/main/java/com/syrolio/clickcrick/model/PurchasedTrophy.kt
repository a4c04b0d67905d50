/*
 * Records a purchased trophy by its series type alone.
 */
package com.syrolio.clickcrick.model

data class PurchasedTrophy(
        var seriesType: String = "",
)
