/*
 * Counts one more play of a series for trophies: the series type and tournament id are read from
 * the series and passed to the fragment's trophies view model on the IO dispatcher, and the
 * extension turns null values into empty strings first.
 */
package app.teamselect

import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.screens.teamselect.TeamSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trophies.incrementTimesPlayedCoroutine

suspend fun incrementTimesPlayed(fragment: TeamSelectFragment, series: Series) {
    val viewModel = fragment.userTrophiesViewModel
    val seriesType = series.seriesType
    val tournamentId = series.tournamentId
    withContext(Dispatchers.IO) {
        viewModel.incrementTimesPlayed(seriesType, tournamentId)
    }
}

/** The fragment's call: counts one more series played of this type. */
suspend fun app.trophies.UserTrophiesViewModel.incrementTimesPlayed(seriesType: String?, tournamentId: String?) =
    incrementTimesPlayedCoroutine(seriesType ?: "", tournamentId ?: "")
