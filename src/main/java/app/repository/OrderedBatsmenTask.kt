package app.repository

import kotlin.jvm.internal.Ref
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Player

suspend fun orderedBatsmenTask(
    result: Ref.ObjectRef<List<Player>>,
    repo: PlayerRepo,
    seriesId: Long,
    firstInningsNo: Int,
    orderedBatsmenId: String,
    format: Format
) {
    // Replaces result.element with the getSquadPlayers list; orderedBatsmenId is passed through
    // unchanged.
    result.element = repo.dao.getSquadPlayers(seriesId, firstInningsNo, orderedBatsmenId, format)
}
