package app.repository

import kotlin.jvm.internal.Ref

/**
 * Writes the DAO answer into result.element instead of returning it.
 */
suspend fun injuredInNextMatchTask(
    result: Ref.BooleanRef,
    repo: PlayerRepo,
    matchId: Long,
    playerName: String,
    teamName: String
) {
    result.element = repo.dao.hasPlayerMatch(matchId, playerName, teamName)
}
