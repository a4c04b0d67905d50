/*
 * Stores how often a user played and won one series type in a tournament.
 */
package com.syrolio.clickcrick.model

import androidx.annotation.Keep
import com.google.firebase.database.PropertyName

/**
 * PropertyName on setter, getter and field maps the seriesType property to the "seriesType"
 * database key for both reads and writes.
 */
@Keep
data class UserTrophy(@set:PropertyName("seriesType") @get:PropertyName("seriesType") @field:PropertyName("seriesType") var seriesType: String = "",
                      var timesPlayed: Long = 0,
                      var timesWon: Long = 0,
                      var tournamentId: String = "")
