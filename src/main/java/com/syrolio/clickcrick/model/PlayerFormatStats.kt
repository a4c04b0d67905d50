/*
 * Holds one player's career batting and bowling stats for a single format, together with that
 * format's ranks and default batting and bowling order positions.
 */
package com.syrolio.clickcrick.model

/**
 * Only pId and format are required. Each branch of the stats defaults builds a no-argument
 * instance, ranks start at 0 and both default orders at 12.
 */
data class PlayerFormatStats(
        var pId: String,
        var format: Format,
        var battingCareerStats : BattingCareerStats = if (format == Format.TEST) BattingCareerStats() else if (format == Format.T20) BattingCareerStats() else BattingCareerStats(),
        var bowlingCareerStats: BowlingCareerStats = if (format == Format.TEST) BowlingCareerStats() else if (format == Format.T20) BowlingCareerStats() else BowlingCareerStats(),
        var battingRank : Int = 0,
        var bowlingRank : Int = 0,
        var defaultBattingOrder: Int = 12,
        var defaultBowlingOrder: Int = 12
)
