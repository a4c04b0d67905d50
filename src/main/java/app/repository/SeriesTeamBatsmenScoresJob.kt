/*
 * Fetches series-level batsman scores for one team in a series and stores the list in a reference
 * cell that the caller reads once invoke returns.
 */
package app.repository

import com.syrolio.clickcrick.model.BatsmanSeriesScore
import kotlin.jvm.internal.Ref

internal class SeriesTeamBatsmenScoresJob(
        private val result: Ref.ObjectRef<List<BatsmanSeriesScore>>,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val teamId: String
) {
    operator fun invoke() {
        result.element = repo.dao.getSeriesTeamBatsmenScores(seriesId, teamId)
    }
}
