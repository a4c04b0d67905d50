/*
 * Pairs a user's id and name with a position and a total of coins won.
 */
package com.syrolio.clickcrick.model

data class UserCoins(
    var position: Int = 0,
    var userId: String = "",
    var username: String = "",
    var totalCoinsWon: Int = 0
)
