/*
 * Immutable link of a player id to a team id for one Format, with an integer selection priority.
 */
package com.syrolio.clickcrick.model

import androidx.annotation.Keep

/**
 * Keeps code shrinkers from removing or renaming this class.
 */
@Keep
data class PlayerTeamFormat(
    val playerId : String,
    val teamId : String,
    val format: Format,
    val teamSelectionPriority: Int
)
