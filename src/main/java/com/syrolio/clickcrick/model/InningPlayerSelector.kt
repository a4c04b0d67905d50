/*
 * Holds one player's series statistics together with mutable match and selection state for an
 * innings. A top-level function with the same name accepts differently named parameters and passes
 * them positionally to the primary constructor. That function always forwards its energy argument,
 * so the default of 20 applies only to direct constructor calls that omit it. It also requires a
 * non-null format, and requireNotNull throws IllegalArgumentException when the format is null.
 */
package com.syrolio.clickcrick.model

/**
 * The val fields stay fixed, while the var fields can be changed in place on the same instance.
 * Because this is a data class, equals and hashCode cover every constructor field, vars included.
 * Changing any var therefore changes the instance's equality and hash, which matters if the
 * instance is used as a key in a hash-based collection.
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

// The parameter names InningPlayersInitializer uses; each maps, in order, onto the constructor above.
fun InningPlayerSelector(
    playerId: String, playerName: String, imgUrl: String, runInSeries: Int, wktsInSeries: Int,
    battingAverage: Double, bowlingAverage: Double, strikeRate: Double, economyRate: Double, energy: Int?,
    isSelected: Boolean, selectedInBowling: Boolean, canBat: Boolean, canBowl: Boolean, isInitial: Boolean,
    battingStyle: String, bowlingStyle: String, isTest: Boolean, ballsBowledInSpell: Int, maxOversInSpell: Int,
    runsInSpell: Int, wktsInSpell: Int, inningsBatted: Int, inningsBowled: Int, matchFormat: Format?
) = InningPlayerSelector(
    playerId, playerName, imgUrl, runInSeries, wktsInSeries, battingAverage, bowlingAverage, strikeRate,
    economyRate, energy, isSelected, selectedInBowling, canBat, canBowl, isInitial, battingStyle, bowlingStyle,
    isTest, ballsBowledInSpell, maxOversInSpell, runsInSpell, wktsInSpell, inningsBatted, inningsBowled,
    requireNotNull(matchFormat)
)
