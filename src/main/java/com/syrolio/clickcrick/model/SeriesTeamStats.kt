/*
 * Parcelable record of one team's play and win counts within a series type.
 */
package com.syrolio.clickcrick.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Kotlin also emits a no-argument constructor.
 */
@Keep
@Parcelize
data class SeriesTeamStats(
    var seriesType: String = "",
    var team: String = "",
    var teamName: String = "",
    var timesPlayed: Long = 0,
    var timesWon: Long = 0,
    var topPLayer: String = "",
    var teamImgUrl: String? = null
) : Parcelable
