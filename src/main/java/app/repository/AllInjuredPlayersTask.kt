package app.repository

import app.collections.BindingRef

suspend fun allInjuredPlayersTask(
    result: BindingRef<List<String>>,
    repo: PlayerRepo,
    seriesId: Long,
    matchId: String
) {
    // Replaces result.value with the getPlayerFormats list, discarding earlier contents.
    result.value = repo.dao.getPlayerFormats(seriesId, matchId)
}
