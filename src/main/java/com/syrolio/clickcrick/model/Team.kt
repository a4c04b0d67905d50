/*
 * Team record with a mutable id, short and full names, rank and optional image URL.
 */
package com.syrolio.clickcrick.model

data class Team(
    var teamId: String,
    val shortName: String,
    val name: String,
    val rank: Int,
    val imgUrl: String?
)
