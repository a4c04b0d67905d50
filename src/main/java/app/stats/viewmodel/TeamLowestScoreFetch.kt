/*
 * Passes a team id to playerRepository.getRecords with kind 2 and stores the result in
 * bowlerFormatStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchTeamLowestScore(teamId: Long, format: Format) {
    bowlerFormatStats.value = playerRepository.getRecords(teamId, 2, format)
}
