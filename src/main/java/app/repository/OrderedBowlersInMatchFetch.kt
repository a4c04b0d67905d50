/*
 * Takes the same inputs as the id-only bowler lookup, but the DAO returns full Player objects, in
 * its query order, which run stores in the caller's result holder.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player
import kotlin.jvm.internal.Ref

class OrderedBowlersInMatchFetch(
    private val result: Ref.ObjectRef<List<Player>>,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val matchNo: Int,
    private val teamName: String,
    private val format: Format
) {
    fun run() {
        result.element = repo.playerDao.getOrderedBowlersInMatch(seriesId, matchNo, teamName, format)
    }
}
