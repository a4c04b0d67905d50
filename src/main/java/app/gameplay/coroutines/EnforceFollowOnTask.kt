/*
 * Marks the current inning as having the follow-on enforced, then saves that inning through the
 * inning repository.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel

suspend fun enforceFollowOnTask(viewModel: GamePlayViewModel) {
    viewModel.currentInning.followOnEnforced = true
    viewModel.inningRepo.updateInning(viewModel.currentInning)

}
