package com.syrolio.clickcrick.model

import androidx.annotation.Keep
import annotations.StoredName

/**
 * seriesType carries StoredName on its field, getter and setter alike.
 */
@Keep
data class UserTrophy(@set:StoredName @get:StoredName @field:StoredName var seriesType: String = "",
                      var timesPlayed: Long = 0,
                      var timesWon: Long = 0,
                      var tournamentId: String = "")
