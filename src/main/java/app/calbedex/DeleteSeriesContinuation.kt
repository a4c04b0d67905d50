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
    // Throws NullPointerException when a non-friendly series has no tournament name.
    deleteTournamentSeries(tournamentSeriesName!!)
  }
  return
}
