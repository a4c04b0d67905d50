/*
 * Loads one player's info by id from the player DAO and stores it in the caller's result holder.
 */
package app.repository

import com.syrolio.clickcrick.model.PlayerInfo
import kotlin.jvm.internal.Ref

class PlayerInfoFetch(
    private val result: Ref.ObjectRef<PlayerInfo>,
    private val repo: PlayerRepo,
    private val playerId: String
) {
    fun run() {
        result.element = repo.playerDao.getPlayerInfo(playerId)
    }
}
