package com.syrolio.clickcrick.model

/**
 * Equality and hashCode include every var field, so mutating an instance held in a set or as a map
 * key breaks lookup.
 */
data class InningPlayerSelector(
    val playerId: String,
    val name: String,
    val playerImgUrl: String,
    val seriesRuns: Int,
    val seriesWkts: Int,
    val batAverage: Double,
    val bowlAverage: Double,
    val batStrikeRate: Double,
    val bowlEconomy: Double,
    var energyLevel: Int? = 20,
    var hasBattedAlready: Boolean,
    var isBowlingAtOtherEnd: Boolean,
    var isSelected: Boolean,
    var isTeamBatting: Boolean,
    var isNewInning: Boolean, //is it related to team
    var battingStyle: String,
    var bowlingStyle: String,
    var isTestMatch: Boolean,
    var oversBowled: Int,
    var maxOversToBowl: Int,
    var bowlerRunsGiven: Int,
    var bowlerWicketsTaken: Int,
    val batInnings: Int,
    val bowlInnings: Int,
    var format: Format
)
