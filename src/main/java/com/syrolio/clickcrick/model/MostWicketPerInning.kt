/*
 * Records one player's wickets in an innings, with team and display details.
 */
package com.syrolio.clickcrick.model

/**
 * Only playerId is required; currentPosition defaults to -1 but can also be null.
 */
data class MostWicketPerInning (
    val playerId: String,
    val name: String="",
    val playerImgUrl: String="",
    var team: String="",
    var wicketTaken: Int = 0,
    var currentPosition: Int? = -1,
    var imgUrl: String? = null,
    var info: String? = null
)
