package app.gameplay.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.syrolio.clickcrick.model.BallType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment
import kotlinx.coroutines.launch

/**
 * The game screen's shot buttons (ButtonBinder); gameMode tells which button was tapped.
 */
class ButtonClickListener(private val fragment: GamePlayFragment, private val gameMode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            when (gameMode) {
                // Undo: back to the state saved before the last ball.
                7 -> fragment.viewModel.run {
                    revertToOldState(
                        oldCurrentSeries, oldCurrentMatch, oldCurrentInning, oldCurrentOver,
                        oldBatsmenAtCreaseStats, oldBowlersInSpellStats, ballIndex, false, true
                    )
                }
                // Ball by ball: the outcome picked for this delivery.
                18 -> fragment.onBallTypeSelected(BallType.DOT)
                21 -> fragment.onBallTypeSelected(BallType.ONE)
                19 -> fragment.onBallTypeSelected(BallType.TWO)
                8 -> fragment.onBallTypeSelected(BallType.THREE)
                20 -> fragment.onBallTypeSelected(BallType.FOUR)
                // Top row: one over with the chosen aggression.
                10 -> attackAggressionTask(fragment)
                12 -> normalAggressionTask(fragment)
                11 -> defenceAggressionTask(fragment)
                // Bottom row: the full over.
                13 -> normalScoreTask(fragment)
                14 -> defenceScoreTask(fragment)
                17 -> fragment.handelScoreBtnClickInFullOver()
                16 -> fragment.handelScoreBtnClickInFullOverInsane()
                // Simulate the rest of the inning.
                15 -> fragment.onEndOfSeriesMatchInning()
            }
        }
    }
}
