/*
 * Resolves a batsman review after an ad, and only when the user is batting. One draw in four fails
 * the review: the players dialog is shown and the match's review use is recorded on the IO
 * dispatcher. Otherwise the view model goes back to its saved pre-ball state and records a
 * successful review. Both outcomes end with a toast and a sound from the shared SoundManager,
 * which is created on first use.
 */
package app.gameplay.coroutines

import app.core.CricketUtils
import app.core.SoundManager
import app.repository.DrsUsedUpdate
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import app.gameplay.coroutines.withContext

suspend fun  reviveBatsmanAdCallback(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    if (!viewModel.isUserBatting) return

    // nextInt(4) yields 0 to 3, so only 3 takes the unsuccessful branch, a 25% chance.
    val randNo = Random().nextInt(4)
    return if (randNo > 2) {
        fragment.showInningPlayersDialog(false, viewModel.currentInningNo)
        val matchVar = DrsUsedUpdate(Ref.ObjectRef<Match>(), viewModel.matchesRepo, fragment.navArgs.matchId, fragment.navArgs.inningNo, null)
        withContext(Dispatchers.IO, matchVar)
        CricketUtils.showToast(fragment.requireContext(), "Review Unsuccessful")
        if (SoundManager.instance == null)
            SoundManager.instance = SoundManager(null)
        SoundManager.instance!!.playSound("failure")

    }
    else {
        // Restores the earlier series, match, inning, over and crease and spell stats, then
        // applies review success for the navigated match and inning.
        viewModel.run {
            revertToOldState(
                oldCurrentSeries,
                oldCurrentMatch,
                oldCurrentInning,
                oldCurrentOver,
                oldBatsmenAtCreaseStats,
                oldBowlersInSpellStats,
                ballIndex,
                false,
                updateViewModel = true
            )
            applyReviewSuccess(fragment.navArgs.matchId, fragment.navArgs.inningNo, false)
        }
        CricketUtils.showToast(fragment.requireContext(), "Review Successful")
        if (SoundManager.instance == null)
            SoundManager.instance = SoundManager(null)
        SoundManager.instance!!.playSound("cheering")
    }
}
