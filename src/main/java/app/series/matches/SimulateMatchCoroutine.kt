/*
 * Forwards the match selector to selectMatch, passing false as second argument.
 */
package app.series.matches

import com.syrolio.clickcrick.model.SeriesMatchSelector

internal suspend fun SeriesMatchesFragment.simulateMatchCoroutine(matchSelector: SeriesMatchSelector): Unit = selectMatch(matchSelector, false)
