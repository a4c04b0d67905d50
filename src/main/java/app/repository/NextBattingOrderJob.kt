/*
 * Looks up the next batting order position in one inning and reports it through an integer
 * reference cell.
 */
package app.repository

import kotlin.jvm.internal.Ref

internal class NextBattingOrderJob(
        private val result: Ref.IntRef,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val matchNo: Int,
        private val inningNo: Int
) {
    operator fun invoke() {
        val next = repo.dao.getNextBattingOrder(seriesId, matchNo, inningNo)
        // A null result keeps the cell's prior value, so a cell holding 0 still holds 0.
        result.element = next ?: result.element
    }
}
