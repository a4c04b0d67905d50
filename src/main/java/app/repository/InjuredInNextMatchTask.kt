package app.repository

import app.collections.BooleanRef

/**
 * Writes the DAO answer into result.value instead of returning it.
 */
suspend fun injuredInNextMatchTask(
    result: BooleanRef,
    repo: PlayerRepo,
    matchId: Long,
    playerName: String,
    teamName: String
) {
    result.value = repo.dao.hasPlayerMatch(matchId, playerName, teamName)
}
