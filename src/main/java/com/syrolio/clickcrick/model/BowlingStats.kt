/*
 * Mutable bowling tally of wickets, runs given and balls bowled, defaulting to zero.
 */
package com.syrolio.clickcrick.model

data class BowlingStats(
    var wicketsTaken: Int = 0,
    var runsGiven: Int = 0,
    var ballsBowled: Int = 0
)
