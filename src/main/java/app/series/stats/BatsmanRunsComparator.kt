/*
 * Orders batsman series scores by runs scored, most first, by comparing o2 against o1.
 */
package app.series.stats

import com.syrolio.clickcrick.model.BatsmanSeriesScore

internal object BatsmanRunsComparator : Comparator<BatsmanSeriesScore> {
    override fun compare(o1: BatsmanSeriesScore, o2: BatsmanSeriesScore): Int = o2.runsScored.compareTo(o1.runsScored)
}
