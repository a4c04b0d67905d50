/*
 * Refetches the last loaded inning and redraws its chart; does nothing until initialize has set
 * one.
 */
package app.matchstats

import kotlinx.coroutines.launch

fun MatchStatsViewModel.updateLatestInningGraph() {
    viewModelScope.launch {
        latestInning?.let {
            latestInning = inningRepository.getInning(it.seriesId, it.matchNo, it.inningNo)
            updateGraph(latestInning!!)
        }
    }
}
