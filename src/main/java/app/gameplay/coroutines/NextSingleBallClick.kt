/*
 * Records the next ball of the current series' current match as auto-clicked, without assuming a
 * clean hit.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.BallType
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel

/**
 * Extension function for handling single ball events.
 */
suspend fun GamePlayViewModel.handelNextSingleBallClick(ballType: BallType) {
    val sId = series().seriesId!!
    recordBall(sId, match().matchNo, ballType, isNextBallAutoclicked = true, assumeCleanHit = false)
}
