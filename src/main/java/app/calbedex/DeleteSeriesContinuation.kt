/*
 * Deletes a series. runDeleteSeries loads the series' coins, refreshes the series list, then
 * deletes the series as friendly or by tournament name. DeleteSeriesContinuation wraps that call
 * as a suspend block and passes its stored tournament id as the name.
 */
package app.calbedex

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.SeriesGroup

suspend fun CalbeDexViewModel.runDeleteSeries(
  seriesId: Long,
  format: Format,
  isFriendly: Boolean,
  tournamentSeriesName: String?,
) {
  loadSeriesCoins(seriesId, format)
  seriesListLiveData.value = seriesRepo.getAllCurrentSeries()
  if (isFriendly) {
    deleteFriendlySeries(SeriesGroup.Friendly)
  } else {
    // A non-friendly delete needs tournamentSeriesName; a null name throws NullPointerException
    // here.
    deleteTournamentSeries(tournamentSeriesName!!)
  }
  return
}

/**
 * The delete (restart) as a coroutine block, for callers that launch it with the view model and
 * the series.
 */
class DeleteSeriesContinuation(
  private val viewModel: CalbeDexViewModel,
  private val seriesId: Long,
  private val format: Format,
  private val isFriendly: Boolean,
  private val tournamentId: String?,
  continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.runDeleteSeries(seriesId, format, isFriendly, tournamentId)
  }
}
