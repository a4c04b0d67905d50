/*
 * Fetches per-batsman scores for an inning by passing its series, match and inning numbers to the
 * DAO, then stores the list in the caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.BatsmanScore
import com.syrolio.clickcrick.model.Inning
import kotlin.jvm.internal.Ref

class BatsmenScoresFetch(
    private val result: Ref.ObjectRef<List<BatsmanScore>>,
    private val repo: PlayerRepo,
    private val inning: Inning
) {
    fun run() {
        result.element = repo.playerDao.getBatsmenScores(inning.seriesId, inning.matchNo, inning.inningNo)
    }
}
