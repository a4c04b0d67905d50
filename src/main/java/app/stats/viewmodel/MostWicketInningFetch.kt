/*
 * Suspends while playerRepository loads records of kind 5 for the given player and format, then
 * stores them in bowlerCareerStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchMostWicketInning(playerId: Long, format: Format) {
    bowlerCareerStats.value = playerRepository.getRecords(playerId, 5, format)
}
