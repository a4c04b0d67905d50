package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

/**
 * Extension function to handle the "Score" button click during a full over and set the attack shot aggression.
 * This function operates on the GamePlayFragment.
 */
suspend fun GamePlayFragment.handelScoreBtnClickInFullOver() {
    // 1. Update ViewModel state with ATTACK aggression
    viewModel.handleAggression(AggressionType.ATTACK)

    // 2. Route to the next step
    routeNextStep(AggressionType.ATTACK)

    // 3. Update bottom buttons UI (Fragment function)
    setBottomButtonsBounce(false)
}
