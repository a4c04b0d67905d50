/*
 * Holds one team's points-table row, with identity, nullable image URL, rank, position and mutable
 * result tallies.
 */
package com.syrolio.clickcrick.model

/**
 * Tallies default to zero, so a new row needs only identity, rank and position.
 */
data class PointsTableTeam(
        var teamImgUrl: String?,
        var teamId: String,
        var teamName: String,
        var teamRank: Int,
        var currentPosition: Int,
        var matchesPlayed: Int = 0,
        var matchesWon: Int = 0,
        var matchesLost: Int = 0,
        var matchesDrawn: Int = 0,
        var points: Int = 0,
        var runsScoredFor: Int = 0,
        var ballsFacedFor: Int = 0,
        var runsScoredAgainst: Int = 0,
        var ballsFacedAgainst: Int = 0
) {
}
