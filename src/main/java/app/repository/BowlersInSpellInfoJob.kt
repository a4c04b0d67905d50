/*
 * Loads info stats for an inning's two bowlers in one format and hands them back through a shared
 * reference cell.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Player
import kotlin.jvm.internal.Ref

internal class BowlersInSpellInfoJob(
        private val result: Ref.ObjectRef<List<Player>>,
        private val repo: PlayerRepo,
        private val inning: Inning,
        private val format: Format
) {
    operator fun invoke() {
        // The order is fixed, with bowler1 first and then bowler2.
        result.element = listOf(
                repo.dao.getPlayerInfoStats(inning.bowler1, format),
                repo.dao.getPlayerInfoStats(inning.bowler2, format)
        )
    }
}
