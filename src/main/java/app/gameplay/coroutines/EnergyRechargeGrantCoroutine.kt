/*
 * Applies an energy recharge for the fragment's current match and inning through its view model,
 * with toOver false.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

internal suspend fun EnergyRechargeGrantCoroutine(fragment: GamePlayFragment) {
    fragment.viewModel.applyEnergyRecharge(
        matchId = fragment.args.matchId,
        inningNumber = fragment.args.inningNumber,
        toOver = false
    )
}
