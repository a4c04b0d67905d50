/*
 * Mutable bowling career figures; counts and ratios all default to zero.
 */
package com.syrolio.clickcrick.model

data class BowlingCareerStats(
    var inningsBowling: Int = 0,
    var wickets: Int = 0,
    var economy: Double = 0.0,
    var strikeRateBowling: Double = 0.0,
    var averageBowling: Double = 0.0
)
