/*
 * Combines a series' type and name with a user's play count, win count and won-once flag.
 */
package com.syrolio.clickcrick.model

data class UserTrophySelector(
    var seriesType: String = "",
    var seriesName: String = "",
    var hasWonOnce: Boolean = false,
    var timesPlayed: Long = 0,
    var timesWon: Long = 0)
