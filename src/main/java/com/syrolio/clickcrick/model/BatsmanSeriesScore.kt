package com.syrolio.clickcrick.model

/**
 * A batsman's runs in a series. The short constructor carries only the score.
 */
data class BatsmanSeriesScore(
    val playerId: String,
    val name: String?,
    val playerImgUrl: String? = "",
    var runsScored: Int = 0,
    var team: String? = "",
    var innings: Int = 0,
    var ballsFaced: Int = 0,
    var currentPosition: Int? = -1,
    var imgUrl: String? = null
) {
    constructor(playerId: String, name: String?, runsScored: Int) : this(playerId, name, "", runsScored)
}
