/*
 * Loads a match and its innings in the ViewModel's scope, then fills the run charts for innings
 * one and two.
 */
package app.matchstats

import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.launch

fun MatchStatsViewModel.initialize(
    seriesId: Long,
    matchNo: Int
) {
    viewModelScope.launch {
        match = matchRepository.getMatch(seriesId, matchNo)
        // Test matches and matches without innings stop here, clearing the loading flag and
        // drawing no chart.
        if (match?.format == Format.TEST) {
            isLoading.value = false
            return@launch
        }

        innings = inningRepository.getInningsInMatch(seriesId, matchNo)
        if (innings.isEmpty()) {
            isLoading.value = false
            return@launch
        }
        // Kept so updateLatestInningGraph can later refetch only this last inning.
        latestInning = innings.last()
        updateGraphsForInnings(innings)
    }
}
