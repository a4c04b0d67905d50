/*
 * A team's integer score with its id, optional image URL and info, which defaults to null.
 */
package com.syrolio.clickcrick.model

data class TeamScoreStats(
    val score: Int,
    val team: String,
    val teamId: String,
    val teamImgUrl: String?,
    val info: String? = null
)
