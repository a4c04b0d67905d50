/*
 * Fetches knockout-stage bowler scores for a whole series and stores them in a reference cell that
 * the caller reads after invoke.
 */
package app.repository

import com.syrolio.clickcrick.model.BowlerSeriesScore
import kotlin.jvm.internal.Ref

internal class KnockoutBowlersScoresJob(
        private val result: Ref.ObjectRef<List<BowlerSeriesScore>>,
        private val repo: PlayerRepo,
        private val seriesId: Long
) {
    operator fun invoke() {
        result.element = repo.dao.getBowlersScoresKnockout(seriesId)
    }
}
