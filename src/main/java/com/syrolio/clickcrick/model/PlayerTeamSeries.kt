/*
 * Links a player to a team within one series; selection priority (default 2) and the injury flag
 * are mutable, so they can change after creation.
 */
package com.syrolio.clickcrick.model

data class PlayerTeamSeries constructor(
    val playerId: String,
    val seriesId: Long,
    val teamId: String,
    var teamSelectionPriority: Int = 2,
    var isInjured: Boolean = false
)
