/*
 * Holds a user's total coins won; the id is fixed after construction but the total can change.
 */
package com.syrolio.clickcrick.model

data class UserCollectibleStatsModel(val userId: String = "", var totalCoinsWon: Int = 0)
