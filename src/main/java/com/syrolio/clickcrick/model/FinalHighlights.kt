/*
 * Holds team IDs, team names and player names for the top Test, ODI and T20 entries, all
 * defaulting to empty strings. Only the player team IDs may also be null.
 */
package com.syrolio.clickcrick.model

data class FinalHighlights(
    val topTestTeamID: String = "",
    val topODITeamID: String = "",
    val topT20TeamID: String = "",
    val topTestTeamName: String = "",
    val topODITeamName: String = "",
    val topT20TeamName: String = "",
    val topTestPlayerName: String = "",
    val topODIPlayerName: String = "",
    val topT20PlayerName: String = "",
    val topTestPlayerTeamID: String? = "",
    val topODIPlayerTeamID: String? = "",
    val topT20PlayerTeamID: String? = ""
)
