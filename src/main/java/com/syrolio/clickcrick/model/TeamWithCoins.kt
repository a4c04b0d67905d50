/*
 * Pairs a team id with nullable coin and order values, both defaulting to 0.
 */
package com.syrolio.clickcrick.model

data class TeamWithCoins(
    val teamId: String,
    var coins: Int? = 0,
    var order: Int? = 0
)
