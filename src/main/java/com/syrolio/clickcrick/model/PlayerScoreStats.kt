/*
 * Mutable record of one player's runs scored and balls faced, keyed by playerId; every other field
 * has a default, so it can be built from the id alone and filled in later.
 */
package com.syrolio.clickcrick.model

data class PlayerScoreStats(
    val playerId: String,
    val name: String = "",
    val playerImgUrl: String = "",
    var team: String = "",
    var runScored: Int = 0,
    var ballsFaced: Int = 0,
    var currentPosition: Int? = -1,
    var imgUrl: String? = null,
    var info: String? = null
)
