/*
 * Fetches one player's run total across a series and writes it into an integer reference cell that
 * the caller reads afterwards.
 */
package app.repository

import kotlin.jvm.internal.Ref

internal class PlayerRunsInSeriesJob(
        private val result: Ref.IntRef,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val playerId: String
) {
    operator fun invoke() {
        result.element = repo.dao.getPlayerRunsInSeries(seriesId, playerId)
    }
}
