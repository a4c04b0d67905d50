/*
 * Comparator that orders SeriesPlayerSelector entries by batting average, highest first.
 */
package app.viewmodel;

import com.syrolio.clickcrick.model.SeriesPlayerSelector;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BatAverageComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so averages 25.0 and 40.0 end up as 40.0, then 25.0.
        return ComparisonsKt.compareValues(Double.valueOf(((SeriesPlayerSelector) obj2).getBatAvg()), Double.valueOf(((SeriesPlayerSelector) obj).getBatAvg()));
    }
}
