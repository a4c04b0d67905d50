/*
 * Holds a player id, a series id and a match number as one immutable value that compares and
 * hashes by all three fields.
 */
package com.syrolio.clickcrick.model

data class PlayerMatch(
    val playerId : String,
    val seriesId : Long,
    val matchNo : Int
)
