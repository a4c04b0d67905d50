/*
 * Resets the inning's ball life to zero, saves the inning, and sets the new-ball countdown labels.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel

/**
 * Handles the new ball event.
 */
suspend fun GamePlayViewModel.takeNewBall() {
    inning().ballLife = 0
    inningRepo.updateInning(inning())
    _newBallDue.value = "New Ball due in"
    _newBallOver.value = "80ov"
}
