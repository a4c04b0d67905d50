/*
 * Looks up the team recorded for a player in a series and format, and returns that string through
 * a reference cell the caller reads after invoke.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import kotlin.jvm.internal.Ref

internal class PlayerTeamOfSeasonJob(
        private val result: Ref.ObjectRef<String>,
        private val repo: PlayerRepo,
        private val playerId: String,
        private val seriesId: Long,
        private val format: Format
) {
    operator fun invoke() {
        result.element = repo.dao.getPlayerTeamOfSeason(playerId, seriesId, format)
    }
}
