/*
 * Fetches the player-of-series record for a series, which may be null, and stores it in the
 * caller's holder. Here format is passed as a plain Int.
 */
package app.repository

import com.syrolio.clickcrick.model.PlayerPoints
import kotlin.jvm.internal.Ref

class PlayerOfSeriesFetch(
    private val result: Ref.ObjectRef<PlayerPoints?>,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val format: Int
) {
    fun run() {
        result.element = repo.playerDao.getPlayerOfSeries(seriesId, format)
    }
}
