/*
 * Passes a team id to playerRepository.getRecords with kind 1 and stores the result in
 * batsmanFormatStats.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

suspend fun CareerPlayerFormatStatsViewModel.fetchTeamHighestScore(teamId: Long, format: Format) {
    batsmanFormatStats.value = playerRepository.getRecords(teamId, 1, format)
}
