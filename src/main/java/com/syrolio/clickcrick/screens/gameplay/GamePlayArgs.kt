package com.syrolio.clickcrick.screens.gameplay

import android.os.Bundle

/**
 * Arguments of the game screen. matchId and inningNumber name the match and inning that the energy
 * and review jobs update; when absent they are the series id and the inning number.
 */
data class GamePlayArgs(
    val seriesId: Long,
    val matchNo: Int,
    val startInning: Boolean = false,
    val inningNo: Int = 0,
    val showScoreCard: Boolean = false,
    val matchId: Long = seriesId,
    val inningNumber: Int = inningNo
) {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("seriesId", seriesId)
        putInt("matchNo", matchNo)
        putBoolean("startInning", startInning)
        putInt("inningNo", inningNo)
        putBoolean("showScoreCard", showScoreCard)
        putLong("matchId", matchId)
        putInt("inningNumber", inningNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamePlayArgs {
            val seriesId = bundle.getLong("seriesId")
            val inningNo = bundle.getInt("inningNo")
            // The game screen's own arguments (GameFragment, ActionToGameFragment) name the
            // first two flags isNewInning and showScorecard.
            return GamePlayArgs(
                seriesId, bundle.getInt("matchNo"),
                bundle.getBoolean("startInning", bundle.getBoolean("isNewInning")), inningNo,
                bundle.getBoolean("showScoreCard", bundle.getBoolean("showScorecard")), bundle.getLong("matchId", seriesId),
                bundle.getInt("inningNumber", inningNo)
            )
        }
    }
}
