/*
 * Takes the same input as the plain series batsmen fetch but calls the knockout variant of the DAO
 * query. The list goes into the caller's holder.
 */
package app.repository

import com.syrolio.clickcrick.model.BatsmanSeriesScore
import kotlin.jvm.internal.Ref

class SeriesBatsmenScoresKnockoutFetch(
    private val result: Ref.ObjectRef<List<BatsmanSeriesScore>>,
    private val repo: PlayerRepo,
    private val seriesId: Long
) {
    fun run() {
        result.element = repo.playerDao.getSeriesBatsmenScoresKnockout(seriesId)
    }
}
