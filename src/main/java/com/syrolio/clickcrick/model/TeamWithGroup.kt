/*
 * Attaches a nullable group number, defaulting to 0, to a team.
 */
package com.syrolio.clickcrick.model

data class TeamWithGroup(
    val team: Team,
    val groupId: Int? = 0
)
