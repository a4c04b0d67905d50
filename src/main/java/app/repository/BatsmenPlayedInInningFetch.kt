/*
 * Queries the player DAO for the batsmen who appear in one inning of a match and writes that list
 * into the caller's result holder.
 */
package app.repository

import kotlin.jvm.internal.Ref

class BatsmenPlayedInInningFetch(
    private val result: Ref.ObjectRef<List<String>>,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val matchNo: Int,
    private val inningNo: Int
) {
    fun run() {
        result.element = repo.playerDao.getBatsmenPlayedInInning(seriesId, matchNo, inningNo)
    }
}
