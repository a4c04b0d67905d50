package game

import android.view.View
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment

/**
 * Click listener of the game screen's cards; kind tells which card was tapped.
 */
class ActionClickListener(private val fragment: GamePlayFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Scoreboard: the full scorecard.
            0, 4 -> fragment.showScoreCardDialog()
            // Players card: pick the batsmen and bowler again.
            1 -> fragment.onSelectInningPlayers()
            // Simulate the rest of the inning (pending actions first).
            2 -> fragment.onEndOfSeriesMatchInning()
            // Progress and match charts.
            3, 5 -> fragment.showSeriesStatsDialog()
            // Result card: the next over with the chosen aggression.
            6 -> fragment.routeNextStep(fragment.currentAggression)
            // Energy details: the recharge dialog for the side the user plays.
            9 -> if (fragment.viewModel.isUserBatting) {
                fragment.showRechargeDialog(fragment.batsmanEnergyLowTitle, fragment.energyUsageMessage)
            } else {
                fragment.showRechargeDialog(fragment.bowlerEnergyLowTitle, fragment.energyUsageMessage)
            }
        }
    }
}
