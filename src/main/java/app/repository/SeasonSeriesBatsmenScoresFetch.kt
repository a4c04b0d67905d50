/*
 * Fetches batsman totals for a season series in one format and stores the list in the caller's
 * holder, replacing any earlier value.
 */
package app.repository

import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.Format
import kotlin.jvm.internal.Ref

class SeasonSeriesBatsmenScoresFetch(
    private val result: Ref.ObjectRef<List<BatsmanSeriesScore>>,
    private val repo: PlayerRepo,
    private val seriesId: Long,
    private val format: Format
) {
    fun run() {
        result.element = repo.playerDao.getSeasonSeriesBatsmenScores(seriesId, format)
    }
}
