/*
 * Fetches bowler stats at a given order position and format for one match and stores the list in
 * the caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.PlayerFormatStats
import kotlin.jvm.internal.Ref

class BowlersInMatchByOrderFetch(
    private val result: Ref.ObjectRef<List<PlayerFormatStats>>,
    private val repo: PlayerRepo,
    private val inning: Inning,
    private val order: Int,
    private val format: Format
) {
    fun run() {
        // Only the inning's series, match and bowling team are passed, so its inning number plays
        // no part in this query.
        result.element = repo.playerDao.getBowlersInMatchByOrder(
            inning.seriesId, inning.matchNo, inning.teamBowling, order, format
        )
    }
}
