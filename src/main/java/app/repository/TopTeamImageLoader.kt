/*
 * Sets the stats' team image URL to the one the team repo returns for that team.
 */
package app.repository

import com.syrolio.clickcrick.model.SeriesTeamStats

class TopTeamImageLoader(
    private val stats: SeriesTeamStats,
    private val imageRepo: TeamRepo
) {
    suspend operator fun invoke() {
        stats.teamImgUrl = imageRepo.getTeamImgUrl(stats.team)
    }
}
