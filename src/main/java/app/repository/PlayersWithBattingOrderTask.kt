package app.repository

import app.collections.BindingRef
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player

suspend fun playersWithBattingOrderTask(
    result: BindingRef<List<Player>>,
    repo: PlayerRepo,
    seriesId: Long,
    teamId: String,
    format: Format
) {
    // Replaces result.value with the getPlayersByRole list, discarding earlier contents.
    result.value = repo.dao.getPlayersByRole(seriesId, teamId, format)
}
