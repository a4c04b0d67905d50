/*
 * Sets defence aggression on the view model and routes the next step with it, but stops the bottom
 * buttons bouncing, not the top.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

suspend fun  defenceScoreTask(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    viewModel.updateAggressionType(AggressionType.DEFENCE)
    GamePlayFragment.routeNextStep(fragment, AggressionType.DEFENCE)
    fragment.setBottomButtonsBounce(false)

}
