/*
 * Pairs a Player object with a team id string in one immutable value.
 */
package com.syrolio.clickcrick.model

data class PlayerWithTeamId(
    val player: Player,
    val teamId: String
)
