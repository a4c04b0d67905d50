/*
 * Fetches the bowlers of one inning who meet a minimum spell length and stores them in the
 * caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.Inning
import kotlin.jvm.internal.Ref

class BowlersCompletedSpellFetch(
    private val result: Ref.ObjectRef<List<String>>,
    private val repo: PlayerRepo,
    private val inning: Inning,
    private val minOvers: Int
) {
    /**
     * For example, a minOvers of 4 reaches the DAO as 24.
     */
    fun run() {
        // overs to balls, six balls per over
        result.element = repo.playerDao.getBowlersCompletedSpell(
            inning.seriesId, inning.matchNo, inning.inningNo, minOvers * 6
        )
    }
}
