/*
 * Immutable value pairing a name and an image URL with a whole-number points total.
 */
package com.syrolio.clickcrick.model

data class PlayerPoints(
    val name : String,
    val imgUrl : String,
    val points : Int
)
