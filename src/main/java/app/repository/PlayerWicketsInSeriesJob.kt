/*
 * Fetches one player's wicket total across a series and writes it into an integer reference cell
 * for the caller.
 */
package app.repository

import kotlin.jvm.internal.Ref

internal class PlayerWicketsInSeriesJob(
        private val result: Ref.IntRef,
        private val repo: PlayerRepo,
        private val seriesId: Long,
        private val playerId: String
) {
    operator fun invoke() {
        result.element = repo.dao.getPlayerWktsInSeries(seriesId, playerId)
    }
}
