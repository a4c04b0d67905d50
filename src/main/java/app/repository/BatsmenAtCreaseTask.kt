/*
 * Fetches the inning's two batsmen by name for the given format and stores them in result.element.
 */
package app.repository

import kotlin.jvm.internal.Ref
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Player

suspend fun batsmenAtCreaseTask(
    result: Ref.ObjectRef<List<Player>>,
    repo: PlayerRepo,
    inning: Inning,
    format: Format
) {
    // The list is ordered batsman1 then batsman2, and a null name throws NullPointerException.
    result.element = listOf(
        repo.dao.getPlayerByName(inning.batsman1!!, format),
        repo.dao.getPlayerByName(inning.batsman2!!, format)
    )
}
