/*
 * Identifies a match by its series id and match number, and compares by value.
 */
package com.syrolio.clickcrick.model

data class MatchIdentifier(val seriesId: Long, val matchNo: Int)
