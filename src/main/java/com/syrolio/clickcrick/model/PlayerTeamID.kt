/*
 * Immutable value pairing a team id string with a whole-number points count.
 */
package com.syrolio.clickcrick.model

data class PlayerTeamID(
    val playerTeamID : String,
    val points : Int
)
