/*
 * Fetches the ids of one team's bowlers in a match for a format, in the order the DAO query
 * returns them, and stores them in the caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import kotlin.jvm.internal.Ref

class OrderedBowlerIdsInMatchFetch(
    private val result: Ref.ObjectRef<List<String>>,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val matchNo: Int,
    private val teamName: String,
    private val format: Format
) {
    fun run() {
        result.element = repo.playerDao.getOrderedBowlerIdsInMatch(seriesId, matchNo, teamName, format)
    }
}
