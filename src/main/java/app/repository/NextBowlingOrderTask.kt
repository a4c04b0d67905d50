package app.repository

import app.collections.IntRef

suspend fun nextBowlingOrderTask(
    result: IntRef,
    repo: PlayerRepo,
    seriesId: Long,
    teamIdx: Int,
    playerId: Int
) {
    // A null from getMaxScore keeps the earlier result.value, so preset it.
    result.value = repo.dao.getMaxScore(seriesId, teamIdx, playerId) ?: result.value
}
