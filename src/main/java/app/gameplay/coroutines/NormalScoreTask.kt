package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

/**
 * Saves NORMAL, routes the next step, then stops the bottom buttons bouncing.
 */
suspend fun  normalScoreTask(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    viewModel.updateAggressionType(AggressionType.NORMAL)
    GamePlayFragment.routeNextStep(fragment, AggressionType.NORMAL)
    fragment.setBottomButtonsBounce(false)

}
