/*
 * Sets attack aggression on the view model, routes the fragment's next step with that type, then
 * stops the top buttons bouncing.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

suspend fun  attackAggressionTask(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    viewModel.updateAggressionType(AggressionType.ATTACK)
    GamePlayFragment.routeNextStep(fragment, AggressionType.ATTACK)
    fragment.setTopButtonsBounce(false)
}
