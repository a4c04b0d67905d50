/*
 * Suspends while playerRepository loads records of kind 3 for the given player and format, then
 * stores them in bowlerSeasonStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchFastest100Player(playerId: Long, format: Format) {
    bowlerSeasonStats.value = playerRepository.getRecords(playerId, 3, format)
}
