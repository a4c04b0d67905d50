package app.gameplay.coroutines

import app.core.CricketUtils
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EnergyRechargeCoroutine(fragment: GamePlayFragment) {
    // Suspends until the rewarded ad finishes, so the recharge is consumed only afterwards.
    fragment.viewModel.awaitRewardedAd()
    fragment.viewModel.consumeEnergyRecharge(fragment.args.matchId, fragment.args.inningNumber)
    // Apply the recharge to the UI state on the main thread
    withContext(Dispatchers.Main) {
        EnergyRechargeGrantCoroutine(fragment)
    }
    // Runs only after the grant has been applied.
    CricketUtils.showToast(fragment.requireContext(), "Energy recharge success")
}
