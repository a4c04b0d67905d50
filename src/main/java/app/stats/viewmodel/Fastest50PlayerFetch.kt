/*
 * Suspends while playerRepository loads records of kind 4 for the given player and format, then
 * stores them in batsmanSeasonStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchFastest50Player(playerId: Long, format: Format) {
    batsmanSeasonStats.value = playerRepository.getRecords(playerId, 4, format)
}
