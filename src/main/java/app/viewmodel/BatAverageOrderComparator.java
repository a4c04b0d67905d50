/*
 * Comparator with the same ordering as BatAverageComparator: batting average, highest first.
 */
package app.viewmodel;

import com.syrolio.clickcrick.model.SeriesPlayerSelector;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BatAverageOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The second argument comes first, which reverses the natural order; e.g. 40.0 sorts ahead
        // of 25.0.
        return ComparisonsKt.compareValues(Double.valueOf(((SeriesPlayerSelector) obj2).getBatAvg()), Double.valueOf(((SeriesPlayerSelector) obj).getBatAvg()));
    }
}
