package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

/**
 * Extension function to handle the "Score" button click during a full over and set the insane shot aggression.
 * This function operates on the GamePlayFragment.
 */
suspend fun GamePlayFragment.handelScoreBtnClickInFullOverInsane() {
    // 1. Update ViewModel state with INSANE aggression
    viewModel.handleAggression(AggressionType.INSANE)

    // 2. Route to the next step
    routeNextStep(AggressionType.INSANE)

    // 3. Update bottom buttons UI (Fragment function)
    setBottomButtonsBounce(false)
}
