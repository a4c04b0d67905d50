/*
 * Looks up the player-of-match record for an inning and stores it, which may be null, in the
 * caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.PlayerPoints
import kotlin.jvm.internal.Ref

class PlayerOfMatchFetch(
    private val result: Ref.ObjectRef<PlayerPoints?>,
    private val playerName: String?,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val matchNo: Int,
    private val inningNo: Int
) {
    fun run() {
        // A non-null name selects the by-name query, which takes the inning number after the name.
        // A null name uses the query without one.
        result.element = if (playerName != null) {
            repo.playerDao.getPlayerOfMatchByName(seriesId, matchNo, playerName, inningNo)
        } else {
            repo.playerDao.getPlayerOfMatch(seriesId, matchNo, inningNo)
        }
    }
}
