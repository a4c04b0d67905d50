/*
 * Records one player's batting and bowling figures for one inning of one series match.
 */
package com.syrolio.clickcrick.model

/**
 * The series, match, inning and player ids are fixed; series totals and orders may be null, and
 * energyLevel starts at 20.
 */
data class PlayerInningStats(val seriesId: Long,
                             val matchNo: Int,
                             val inningNo: Int,
                             val playerId: String,
                             var battingStats: BattingStats,
                             var bowlingStats: BowlingStats,
                             var seriesRuns: Int?,
                             var seriesWickets: Int?,
                             var battingOrder: Int?,
                             var bowlingOrder: Int?,
                             var energyLevel: Int = 20)
