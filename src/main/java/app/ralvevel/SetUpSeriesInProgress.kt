/*
 * Counts the current series that are started but not finished in each of four series groups and
 * publishes the counts to the view model; the class runs the same work as a suspending function of
 * a coroutine scope.
 */
package app.ralvevel

import app.core.hasSlot
import app.core.isSeriesInGroup
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup

suspend fun setUpSeriesInProgress(viewModel: RalveVelViewModel) {
    val list = viewModel.database.getAllCurrentSeries()
    // A null or empty list leaves all four counts at their previous values rather than setting
    // them to zero.
    if (list != null && list.isNotEmpty()) {
        val international = countInProgress(list, SeriesGroup.International)
        val friendly = countInProgress(list, SeriesGroup.Friendly)
        val league = countInProgress(list, SeriesGroup.League)
        val women = countInProgress(list, SeriesGroup.Women)

        viewModel.internationalCount.value = international
        viewModel.friendlyCount.value = friendly
        viewModel.leagueCount.value = league
        viewModel.womenCount.value = women
    }
}

/**
 * A series counts only if it is started, not finished, accepted by isSeriesInGroup for this group
 * and gives false from hasSlot; an empty list gives 0.
 */
private fun countInProgress(list: List<Series>, group: SeriesGroup): Int {
    var i = 0
    for (s in list) {
        if (s.isStarted && !s.isFinished && isSeriesInGroup(group, s) && !hasSlot(s)) {
            i++
        }
    }
    return i
}

/**
 * The set-up as a coroutine block, for callers that launch it with the view model.
 */
class SetUpSeriesInProgress(
    private val viewModel: RalveVelViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        setUpSeriesInProgress(viewModel)
    }
}
