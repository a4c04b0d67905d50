/*
 * Fetches series-level bowler scores for one team in a series and stores the list in a reference
 * cell that the caller reads once invoke returns.
 */
package app.repository

import com.syrolio.clickcrick.model.BowlerSeriesScore
import kotlin.jvm.internal.Ref

internal class SeriesTeamBowlersScoresJob(
        private val result: Ref.ObjectRef<List<BowlerSeriesScore>>,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val teamId: String
) {
    operator fun invoke() {
        result.element = repo.dao.getSeriesTeamBowlersScores(seriesId, teamId)
    }
}
