/*
 * Suspends while playerRepository loads records of kind 6 for the given player and format, then
 * stores them in batsmanCareerStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchPlayerHighestScore(playerId: Long, format: Format) {
    batsmanCareerStats.value = playerRepository.getRecords(playerId, 6, format)
}
