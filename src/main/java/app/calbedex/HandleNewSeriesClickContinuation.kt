/*
 * Creates a new series from a template. runHandleNewSeriesClick finds the template in
 * initialSeriesList by the view model's seriesName, resets its id and match count, and copies the
 * view model's settings onto it. It then launches the save in the view model's scope and returns
 * before the save finishes.
 */
package app.calbedex

import com.syrolio.clickcrick.model.Difficulty
import com.syrolio.clickcrick.model.Series
import app.core.CricketUtils
import kotlinx.coroutines.launch

suspend fun CalbeDexViewModel.runHandleNewSeriesClick(difficulty: Difficulty) {
  loadSeriesCoins(lastSeriesId, format)
  val seriesToCreate: Series? =
    initialSeriesList.find { series: Series -> series.name == seriesName }
  val seriesNameVal: String = seriesName
  // If no template matches seriesName, nothing is saved and no flag changes.
  if (seriesToCreate != null) {
    // The template object from initialSeriesList is changed in place.
    seriesToCreate.seriesId = null
    seriesToCreate.name = seriesNameVal
    seriesToCreate.seriesType = seriesType
    seriesToCreate.format = format
    seriesToCreate.matchesPlayed = 0
    seriesToCreate.difficulty = difficulty
    // A challenge is played as a single match
    seriesToCreate.matchesTotal = if (isChallenge) 1 else matchesTotal
    seriesToCreate.coinsPerSeriesWin =
      CricketUtils.scaleByDifficulty(seriesToCreate.coinsPerSeriesWin.toInt(), difficulty).toLong()
    seriesToCreate.isChallenge = isChallenge
    if (seriesToCreate.isChallenge) {
      seriesToCreate.coinsToEnter = 0
    }
    scope.launch {
      lastSeriesId = seriesRepo.createNewSeries(seriesToCreate)
      // A zero id leaves the confirmation and loading flags unchanged.
      if (lastSeriesId != 0L) {
        eventConfirmed.value = true
        isLoading = false
        loadingLiveData.value = false
      }
    }
  }
  return
}

/** The name the view model's startSeries calls. */
suspend fun CalbeDexViewModel.HandleNewSeriesClickContinuation(difficulty: Difficulty) = runHandleNewSeriesClick(difficulty)
