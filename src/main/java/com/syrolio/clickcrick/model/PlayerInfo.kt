/*
 * Holds a player's descriptive profile, with batting aggression as a typed setting.
 */
package com.syrolio.clickcrick.model

/**
 * Only playerId and name are required; other fields take defaults.
 */
data class PlayerInfo(
        var playerId: String,
        var name: String,
        var imgUrl: String = "",
        var battingStyle: String = "",
        var bowlingStyle: String = "",
        var nationality: String = "India",
        var battingAggressionPreference: AggressionType = AggressionType.NORMAL
)
