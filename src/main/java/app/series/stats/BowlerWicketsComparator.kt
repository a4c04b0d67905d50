/*
 * Orders bowler series scores by wickets taken, most first, by reversing the comparison.
 */
package app.series.stats

import com.syrolio.clickcrick.model.BowlerSeriesScore

internal object BowlerWicketsComparator : Comparator<BowlerSeriesScore> {
    override fun compare(o1: BowlerSeriesScore, o2: BowlerSeriesScore): Int = o2.wicketsTaken.compareTo(o1.wicketsTaken)
}
