/*
 * Looks up the ids of a team's players in one match of a series and writes that id list into the
 * caller's reference cell.
 */
package app.repository

import kotlin.jvm.internal.Ref

internal class TeamPlayersIdsInMatchJob(
        private val result: Ref.ObjectRef<List<String>>,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val matchNo: Int,
        private val teamId: String
) {
    operator fun invoke() {
        result.element = repo.dao.getTeamPlayersIdsInMatch(seriesId, matchNo, teamId)
    }
}
