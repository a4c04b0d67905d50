package app.repository

import kotlin.jvm.internal.Ref

suspend fun allInjuredPlayersTask(
    result: Ref.ObjectRef<List<String>>,
    repo: PlayerRepo,
    seriesId: Long,
    matchId: String
) {
    // Replaces result.element with the getPlayerFormats list, discarding earlier contents.
    result.element = repo.dao.getPlayerFormats(seriesId, matchId)
}
