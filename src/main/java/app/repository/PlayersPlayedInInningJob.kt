/*
 * Fetches per-player stats for everyone who played in one inning, found by series, match and
 * inning numbers, and stores the list in the caller's reference cell.
 */
package app.repository

import com.syrolio.clickcrick.model.PlayerInningStats
import kotlin.jvm.internal.Ref

internal class PlayersPlayedInInningJob(
        private val result: Ref.ObjectRef<List<PlayerInningStats>>,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val matchNo: Int,
        private val inningNo: Int
) {
    operator fun invoke() {
        result.element = repo.dao.getPlayersPlayedInInning(seriesId, matchNo, inningNo)
    }
}
