package app.repository

import kotlin.jvm.internal.Ref
import com.syrolio.clickcrick.model.Format

suspend fun orderedBatsmenIdTask(
    result: Ref.ObjectRef<List<String>>,
    repo: PlayerRepo,
    matchId: Long,
    innings: Int,
    firstInningsNo: String,
    format: Format
) {
    // Replaces result.element with the getDismissedPlayerNames list, discarding earlier contents.
    result.element = repo.dao.getDismissedPlayerNames(matchId, innings, firstInningsNo, format)
}
