/*
 * Fetches bowler scores for one inning and writes them into the caller's reference cell, which the
 * caller reads only after invoke runs.
 */
package app.repository

import com.syrolio.clickcrick.model.BowlerScore
import com.syrolio.clickcrick.model.Inning
import kotlin.jvm.internal.Ref

internal class BowlersScoresJob(
        private val result: Ref.ObjectRef<List<BowlerScore>>,
        private val repo: PlayerRepo,
        private val inning: Inning
) {
    operator fun invoke() {
        result.element = repo.dao.getBowlersScores(inning.seriesId, inning.matchNo, inning.inningNo)
    }
}
