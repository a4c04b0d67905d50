/*
 * Resumes a series picked from the list. runHandleResumeClick selects the series by id from
 * seriesListLiveData and loads its current match and inning from the repositories. It then either
 * starts an unstarted series through resumeSeries or sets one of the show flags to pick the next
 * screen. HandleResumeClickContinuation wraps the call as a suspend block and passes an empty name
 * when its tournament id is null.
 */
package app.calbedex

import com.syrolio.clickcrick.model.Difficulty
import app.core.CricketUtils

suspend fun CalbeDexViewModel.runHandleResumeClick(seriesName: String, seriesId: Long) {
  selectedSeries.value = seriesListLiveData.value?.find { it.seriesId == seriesId }
  CricketUtils.logDebug("Resume Series : " + selectedSeries.value)
  if (selectedSeries.value != null) {
    // The selected series must have a non-null seriesId, or the !! throws.
    currentMatch = matchRepo.getCurrentMatch(selectedSeries.value!!.seriesId!!)
    match = currentMatch
  }
  if (selectedSeries.value != null && currentMatch != null) {
    currentInning = inningRepo.getCurrentInning(selectedSeries.value!!.seriesId!!, currentMatch!!.matchNo)
  }
  if (selectedSeries.value != null) {
    val series = selectedSeries.value
    if (series != null && !series.isStarted) {
      // An unstarted series is started at medium difficulty, and the clicked name is passed along.
      resumeSeries(series.name!!, series.seriesType!!, series.format!!, series.seriesId!!, seriesName, Difficulty.MEDIUM)
    } else {
      val match = currentMatch
      if (match != null) {
        // A match that is finished or not isAiVsAi goes on to the next step; any other match, or
        // no match, shows no match.
        if ((match.isMatchFinished || !match.isAiVsAi)) {
          // The checks run in order: batting first is chosen first, then the inning, then the
          // match resumes.
          if (match.teamBattingFirst == null) {
            showSelectBattingFirst.value = true
          } else if (currentInning == null) {
            showSelectInning.value = true
          } else {
            showResumeMatch.value = true
          }
        } else {
          showNoMatch.value = true
        }
      } else {
        showNoMatch.value = true
      }
    }
  }
  return
}

/**
 * The resume click as a coroutine block, for callers that launch it with the view model, the
 * tournament id and the series id.
 */
class HandleResumeClickContinuation(
  private val viewModel: CalbeDexViewModel,
  private val tournamentId: String?,
  private val seriesId: Long,
  continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.runHandleResumeClick(tournamentId ?: "", seriesId)
  }
}
