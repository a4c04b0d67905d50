/*
 * Forwards a player's injury fields unchanged to the DAO's setPlayerSelected call.
 */
package app.repository

suspend fun injureStateUpdateTask(
    repo: PlayerRepo,
    playerName: String,
    injuryStatus: Long,
    matchInjureStatus: String,
    isInjured: Boolean
) {
    repo.dao.setPlayerSelected(playerName, injuryStatus, matchInjureStatus, isInjured)
}
