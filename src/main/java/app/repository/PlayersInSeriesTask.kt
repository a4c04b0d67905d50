package app.repository

import kotlin.jvm.internal.Ref
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player

suspend fun playersInSeriesTask(
    result: Ref.ObjectRef<List<Player>>,
    repo: PlayerRepo,
    seriesId: Long,
    teamId: String,
    format: Format
) {
    // Replaces result.element with the getPlayersByTeam list, discarding earlier contents.
    result.element = repo.dao.getPlayersByTeam(seriesId, teamId, format)
}
