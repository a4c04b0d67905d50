/*
 * Fetches batsman totals across a series by its id alone, with no format filter, and stores the
 * list in the caller's result holder.
 */
package app.repository

import com.syrolio.clickcrick.model.BatsmanSeriesScore
import kotlin.jvm.internal.Ref

class SeriesBatsmenScoresFetch(
    private val result: Ref.ObjectRef<List<BatsmanSeriesScore>>,
    private val repo: PlayerRepo,
    private val seriesId: Long
) {
    fun run() {
        result.element = repo.playerDao.getSeriesBatsmenScores(seriesId)
    }
}
