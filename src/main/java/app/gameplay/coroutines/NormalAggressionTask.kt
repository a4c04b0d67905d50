package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

/**
 * Saves NORMAL, routes the next step with it, then stops the top buttons bouncing.
 */
suspend fun  normalAggressionTask(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    viewModel.updateAggressionType(AggressionType.NORMAL)
    GamePlayFragment.routeNextStep(fragment, AggressionType.NORMAL)
    fragment.setTopButtonsBounce(false)
}
