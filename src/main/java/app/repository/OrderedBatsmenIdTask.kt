package app.repository

import app.collections.BindingRef
import com.syrolio.clickcrick.model.Format

suspend fun orderedBatsmenIdTask(
    result: BindingRef<List<String>>,
    repo: PlayerRepo,
    matchId: Long,
    innings: Int,
    firstInningsNo: String,
    format: Format
) {
    // Replaces result.value with the getDismissedPlayerNames list, discarding earlier contents.
    result.value = repo.dao.getDismissedPlayerNames(matchId, innings, firstInningsNo, format)
}
