package app.repository

import kotlin.jvm.internal.Ref

suspend fun nextBowlingOrderTask(
    result: Ref.IntRef,
    repo: PlayerRepo,
    seriesId: Long,
    teamIdx: Int,
    playerId: Int
) {
    // A null from getMaxScore keeps the earlier result.element, so preset it.
    result.element = repo.dao.getMaxScore(seriesId, teamIdx, playerId) ?: result.element
}
