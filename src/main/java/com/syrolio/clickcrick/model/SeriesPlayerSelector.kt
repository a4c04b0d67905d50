/*
 * Holds one player's batting and bowling figures as a data class; the stats are fixed at
 * construction, while injury, selection, styles and format can change later.
 */
package com.syrolio.clickcrick.model

data class SeriesPlayerSelector (
    val playerId: String,
    val name: String,
    val playerImgUrl: String,
    val batInnings: Int,
    val bowlInnings: Int,
    val batRuns: Int,
    val bowlWkts: Int,
    val batAvg: Double,
    val bowlAvg: Double,
    val batStrikeRate: Double,
    val bowlEcon: Double,
    var isInjured: Boolean,
    var isSelected: Boolean,
    var battingStyle: String,
    var bowlingStyle: String,
    var format: Format
)
