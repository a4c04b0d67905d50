/*
 * A tournament record with league and women flags; @Keep stops shrinkers from renaming or removing
 * its members.
 */
package com.syrolio.clickcrick.model

import androidx.annotation.Keep

@Keep
data class Tournament(
    @JvmField var isLeague: Boolean = false,
    @JvmField var isWomen: Boolean = false,
    var name: String = "",
    var tournamentId:String = "",
    var order: Int = 0,
    var seriesInProgressCount: Int = 0
)
