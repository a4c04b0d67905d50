/*
 * Sets defence aggression on the view model, routes the fragment's next step with that type, then
 * stops the top buttons bouncing.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

suspend fun defenceAggressionTask(fragment: GamePlayFragment) {
    val viewModel = fragment.viewModel
    viewModel.updateAggressionType(AggressionType.DEFENCE)
    GamePlayFragment.routeNextStep(fragment, AggressionType.DEFENCE)
    fragment.setTopButtonsBounce(false)
}
