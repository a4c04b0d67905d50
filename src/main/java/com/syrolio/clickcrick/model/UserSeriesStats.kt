/*
 * Counts the distinct series one user won within one tournament; every field has a default.
 */
package com.syrolio.clickcrick.model

data class UserSeriesStats(
    var userId: String = "",
    var tournamentId: String = "",
    var countOfDistinctSeriesWon: Long = 0
)
