/*
 * Loads one player's info and stats for a given format and stores the Player in a reference cell;
 * each invoke overwrites whatever the cell held.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player
import kotlin.jvm.internal.Ref

internal class PlayersInfoStatsJob(
        private val result: Ref.ObjectRef<Player>,
        private val repo: PlayerRepo,
        private val playerId: String,
        private val format: Format
) {
    operator fun invoke() {
        result.element = repo.dao.getPlayerInfoStats(playerId, format)
    }
}
