package app.gameplay.coroutines

import app.core.CricketUtils
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EnergyRechargeCoroutine(fragment: GamePlayFragment) {
    // Suspends until the rewarded ad finishes, so the recharge is consumed only afterwards.
    fragment.viewModel.awaitRewardedAd()
    fragment.viewModel.consumeEnergyRecharge(fragment.args.matchId, fragment.args.inningNumber)
    // Apply the recharge to the UI state on the main thread
    CoroutineScope(Dispatchers.Main).launch {
        EnergyRechargeGrantCoroutine(fragment)
    }
    // Runs right after launch returns, so it may show before the grant applies.
    CricketUtils.showToast(fragment.requireContext(), "Energy recharge success")
}
