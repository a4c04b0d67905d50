package app.repository

import app.collections.BindingRef
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player

suspend fun orderedBatsmenTask(
    result: BindingRef<List<Player>>,
    repo: PlayerRepo,
    seriesId: Long,
    firstInningsNo: Int,
    orderedBatsmenId: String,
    format: Format
) {
    // Replaces result.value with the getSquadPlayers list; orderedBatsmenId is passed through
    // unchanged.
    result.value = repo.dao.getSquadPlayers(seriesId, firstInningsNo, orderedBatsmenId, format)
}
