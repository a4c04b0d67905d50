/*
 * Forwards the selector to selectMatch with true, where simulating passes false.
 */
package app.series.matches

import com.syrolio.clickcrick.model.SeriesMatchSelector

internal suspend fun SeriesMatchesFragment.skipMatchCoroutine(matchSelector: SeriesMatchSelector): Unit = selectMatch(matchSelector, true)
