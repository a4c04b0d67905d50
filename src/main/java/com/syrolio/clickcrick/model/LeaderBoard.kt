/*
 * Holds seven leaderboard values as mutable strings that default to empty.
 */
package com.syrolio.clickcrick.model

import androidx.annotation.Keep

@Keep
data class LeaderBoard(
    var fastest100: String = "",
    var fastest50: String = "",
    var highestBatsmanScoreInning: String = "",
    var highestTeamTotal: String = "",
    var lowestOppTeamTotal: String = "",
    var mostBowlingWicketsInning: String = "",
    var trophiesWon: String = ""
)
