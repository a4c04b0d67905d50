package com.syrolio.clickcrick.model

/**
 * One row of the series match list.
 */
data class SeriesMatchSelector(
    val matchNo: Int,
    val matchInfoText: String,
    val team1ShortName: String,
    val team2ShortName: String,
    val team1Name: String,
    val team2Name: String,
    val team1Score: String?,
    val team2Score: String?,
    val team1ScoreA11y: String?,
    val team2ScoreA11y: String?,
    val matchResultText: String,
    val isStarted: Boolean,
    val isFinished: Boolean,
    val startMatchText: String,
    val team1Id: String,
    val team2Id: String,
    val isSimulatedMatch: Boolean,
    val isSimulationAllowed: Boolean,
    val isAiVsAi: Boolean,
    val team1ImgUrl: String?,
    val team2ImgUrl: String?,
    val showViewScoreCard: Boolean,
    val isKnockoutMatch: Boolean
)
