/*
 * Forwards a next-over click with the chosen aggression type straight to the fragment's view
 * model.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

internal suspend fun NextOverClickCoroutine(fragment: GamePlayFragment, aggressionType: AggressionType) {
    fragment.viewModel.onNextOverClick(aggressionType)
}
