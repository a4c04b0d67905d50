package com.syrolio.clickcrick.model

/**
 * Series, match and inning numbers are fixed once built. createdAt defaults to construction time,
 * and copy() keeps the original timestamp.
 */
data class Inning(
    // Reference of Series
    val seriesId: Long,
    // Reference of Match
    val matchNo: Int,
    //Inning Number
    val inningNo: Int,
    //Batsmen
    var batsman1: String,       //First batsman
    var batsman2: String,
    var batsmanOnStrike: Int,

    var bowler1: String,        //First bowler
    var bowler2: String,
    var currentBowler: Int,

    val teamBatting: String,
    val teamBowling: String,
    var score: Score,
    var isFinished: Boolean = false,

    var ballLife: Int = 0,
    var userTeamAggression: AggressionType = AggressionType.NORMAL,
    var oppTeamAggression: AggressionType = AggressionType.NORMAL,
    var isFollowOnEnforced: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
) {
    // The name some callers use for teamBowling.
    val bowlingTeam: String
        get() = teamBowling

    // The parameter names InningPlayersInitializer uses when it creates a new inning.
    constructor(
        matchId: Long, formatId: Int, inningNo: Int, batsman1: String, batman2OnStrike: String, runsNeeded: Int,
        bowler1: String, bowler2: String, requiredRunRate: Int, teamBatting: String, teamBowling: String, currentScore: Score
    ) : this(matchId, formatId, inningNo, batsman1, batman2OnStrike, runsNeeded, bowler1, bowler2, requiredRunRate,
        teamBatting, teamBowling, currentScore, false)
}
