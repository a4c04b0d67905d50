/*
 * Builds a series points table from its finished pool matches and teams, grouped into lists by the
 * series repository, then fills each row's name and rank from the team repository before
 * publishing.
 */
package pointstable

import com.syrolio.clickcrick.model.PointsTableTeam
import com.syrolio.clickcrick.model.Team

suspend fun getTeamPointsTable(viewModel: PointsTableViewModel, seriesId: Long) {
    val seriesMatches = viewModel.matchRepo.getPoolMatchesFinishedInSeries(seriesId)
    val seriesTeams = viewModel.teamRepo.getTeamsInSeries(seriesId)
    val table = viewModel.seriesRepo.getSeriesPointsTable(seriesMatches, seriesTeams)
    val finalTable: ArrayList<List<PointsTableTeam>> = ArrayList()
    for (l in table) {
        val details = ArrayList<PointsTableTeam>(l.size)
        for (team in l) {
            val teamInfo: Team? = viewModel.teamRepo.getTeamInfo(team.teamId)
            // With no team info the name becomes the text "null" and the rank 0.
            team.teamName = teamInfo?.shortName.toString()
            team.teamRank = teamInfo?.rank ?: 0
            details.add(team)
        }
        finalTable.add(details)
    }
    viewModel.pointsTable.value = finalTable
}
