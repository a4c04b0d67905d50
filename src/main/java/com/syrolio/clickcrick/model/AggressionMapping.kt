/*
 * Records an aggression level for one player against another per series, match and inning.
 */
package com.syrolio.clickcrick.model

data class AggressionMapping(
	val seriesId: Long,
	val matchNo: Int,
	val inningNo: Int,
	val playerFor: String,
	val playerAgainst: String,
	val teamFor: String,
	val aggressionLevel: AggressionType = AggressionType.NORMAL,
	val updated_at: Long = System.currentTimeMillis()
)
