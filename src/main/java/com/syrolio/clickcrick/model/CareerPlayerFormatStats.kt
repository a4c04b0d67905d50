/*
 * Stats for one slot, player and format: key fields are fixed, counts and nested stats mutable.
 */
package com.syrolio.clickcrick.model

data class CareerPlayerFormatStats(
    val slotNumber: Long,
    val playerId: String,
    val format: Format,
    var battingInnings: Int = 0,
    var bowlingInnings: Int = 0,
    var battingStats: BattingStats = BattingStats(),
    var bowlingStats: BowlingStats = BowlingStats()
)
