/*
 * Holds one player's figures and selection state for a match, mixing fixed statistics with mutable
 * flags such as injury and selection order.
 */
package com.syrolio.clickcrick.model

/**
 * The var fields, such as isSelected and selectionOrder, feed the generated equals and hashCode,
 * so changing them alters equality for instances held in hashed collections.
 */
data class MatchPlayerSelector(
    val playerId: String,
    val name: String,
    val playerImgUrl: String,
    val batAvg: Double,
    val bowlAvg: Double,
    val batStrikeRate: Double,
    val bowlEcon: Double,
    val seriesRuns: Int,
    val seriesWkts: Int,
    var isInjured: Boolean,
    var isSelected: Boolean,
    var selectionOrder: Int,
    var battingStyle: String,
    var bowlingStyle: String,
    var nationality: String,
    var seriesNationality: String,
    val batInnings: Int,
    val bowlInnings: Int,
    var format: Format,
    val showStats: Boolean? = false
)
