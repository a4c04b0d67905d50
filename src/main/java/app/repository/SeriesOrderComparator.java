/*
 * Ranks Series objects for a sort by their getOrder value.
 */
package app.repository;

import com.syrolio.clickcrick.model.Series;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SeriesOrderComparator<T> implements Comparator {
    // Orders series by descending order value.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Example: orders 3 and 5 give compareValues(5, 3), positive, so 5 sorts first.
        return ComparisonsKt.compareValues(((Series) second).getOrder(), ((Series) first).getOrder());
    }
}
