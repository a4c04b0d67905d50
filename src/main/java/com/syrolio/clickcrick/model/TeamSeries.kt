/*
 * Links a team to a series by id, with a nullable group defaulting to 0.
 */
package com.syrolio.clickcrick.model

data class TeamSeries(
    val teamId: String,
    val seriesId: Long,
    val groupId: Int? = 0,
)
