package com.syrolio.clickcrick.model

/**
 * A bowler's wickets in a series. The short constructor carries only the score.
 */
data class BowlerSeriesScore(
    val playerId: String,
    val name: String?,
    val playerImgUrl: String? = "",
    var wicketsTaken: Int = 0,
    var team: String? = "",
    var innings: Int = 0,
    var ballsBowled: Int = 0,
    var runsGiven: Int = 0,
    var currentPosition: Int? = -1,
    var imgUrl: String? = null
) {
    constructor(playerId: String, name: String?, wicketsTaken: Int) : this(playerId, name, "", wicketsTaken)
}
