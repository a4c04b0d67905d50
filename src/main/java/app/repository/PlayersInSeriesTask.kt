package app.repository

import app.collections.BindingRef
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player

suspend fun playersInSeriesTask(
    result: BindingRef<List<Player>>,
    repo: PlayerRepo,
    seriesId: Long,
    teamId: String,
    format: Format
) {
    // Replaces result.value with the getPlayersByTeam list, discarding earlier contents.
    result.value = repo.dao.getPlayersByTeam(seriesId, teamId, format)
}
