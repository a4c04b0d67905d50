package com.syrolio.clickcrick.model

/**
 * Every field defaults to zero, so a new player shows zero batting figures.
 */
data class BattingCareerStats(
    var inningsBatting: Int = 0,
    var runs: Int = 0,
    var averageBatting: Double = 0.0,
    var strikeRateBatting: Double = 0.0,
    var rate4s: Double = 0.0,
    var rate6s: Double = 0.0,
    var rateDismissal: Double = 0.0
)
