/*
 * Holds coin, energy drink and medical kit counts, a Long last-ad value and three boolean flags,
 * all mutable.
 */
package com.syrolio.clickcrick.model

import app.core.AppConstants

data class Collectibles(
    var id: Int = 1,
    var coins: Int = 0,
    var energyDrinks: Int = 0,
    var medicalKits: Int = AppConstants.minRunRate,
    var lastCoinsAdInvocation: Long = 0L,
    var followedOnInstagram: Boolean = false,
    var sharedOnWhatsapp: Boolean = false,
    var ratedOnPlayStore: Boolean = false
)
