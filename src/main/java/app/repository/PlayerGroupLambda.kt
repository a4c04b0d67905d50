/*
 * Stores one imported player: format stats go in first on the IO dispatcher, then the team-series
 * link and player info through repo.dao on the caller's context.
 */
package app.repository

import com.syrolio.clickcrick.model.PlayerFormatStats
import com.syrolio.clickcrick.model.PlayerInfo
import com.syrolio.clickcrick.model.PlayerTeamSeries
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class PlayerGroupLambda(
    private val repo: PlayerRepo,
    private val stats: PlayerFormatStats,
    private val formatGroup: String,
    private val teamID: Long,
    private val user: DocumentSnapshot,
    private val playerInfo:PlayerInfo
) {
    suspend operator fun invoke() {
        withContext(IO) {
            InsertPlayerFormatStatsJob(repo, stats, null).invokeSuspend(Unit)
        }
        // A missing teamSelectionPriority makes getLong return null, so the priority becomes 2.
        val selectionPriority = user.getLong("teamSelectionPriority")?.toInt()?:2

        // An absent teamId field becomes the string "null" through toString.
        repo.dao.insertPlayerTeamSeries(PlayerTeamSeries(formatGroup, teamID,user.get("teamId").toString(), selectionPriority))
        repo.dao.insertPlayerInfo(playerInfo)
    }
}
