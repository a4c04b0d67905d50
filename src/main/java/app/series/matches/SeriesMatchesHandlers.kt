package app.series.matches

import app.core.showToast
import app.cricket.dialogs.SeriesHomeEndOfSeries
import com.syrolio.clickcrick.model.Match
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Tells the result of a finished series. */
internal class StartMatchHandler(private val fragment: SeriesMatchesFragment) : (SeriesHomeEndOfSeries?) -> Unit {
    override fun invoke(result: SeriesHomeEndOfSeries?) {
        if (result == null) return
        val outcome = if (result.isMatchDrawn == true) "Series drawn" else "${result.winnerTeamName} won the series"
        showToast(fragment.context, "$outcome. Player of the series: ${result.manOfSeries}")
    }
}

/** Shows the simulation notice while a match is simulated and closes it afterwards. */
internal class SimulationHandler(private val fragment: SeriesMatchesFragment) : (Boolean?) -> Unit {
    override fun invoke(running: Boolean?) {
        val dialog = fragment.simulationDialog
        if (running == true) {
            if (!dialog.isAdded && fragment.isAdded) dialog.show(fragment.parentFragmentManager, "simulation_dialog")
        } else if (dialog.isAdded || dialog.fragmentManager != null) {
            // A dialog whose show is still pending (a quick simulation) has its manager already: its removal follows it.
            dialog.dismissAllowingStateLoss()
        }
    }
}

/** Simulates the selected match, then reloads the list (which may select the next one). */
internal class SelectedMatchHandler(private val fragment: SeriesMatchesFragment) : (Match?) -> Unit {
    override fun invoke(match: Match?) {
        if (match == null) return
        val viewModel = fragment.viewModel
        // Consumed at once, so that a recreated view does not simulate the same match again.
        viewModel.selectedMatchEvent.value = null
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.setSimulationAllowed(true)
            try {
                PeltaTorSuspendLambda(fragment, match.seriesId, match.matchNo).invoke()
            } finally {
                viewModel.setSimulationAllowed(false)
            }
        }
    }
}
