/*
 * Comparator that orders SeriesPlayerSelector entries by bowling average, lowest first. Any player
 * with fewer than five bowling innings counts as averaging 50.0.
 */
package app.viewmodel;

import com.syrolio.clickcrick.model.SeriesPlayerSelector;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlAverageComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        double d;
        double d2;
        SeriesPlayerSelector player1 = (SeriesPlayerSelector) obj;
        int bowlInnings = player1.getBowlInnings();

        // Example: 3 innings with a real average of 12.0 sorts as 50.0, so that player comes after
        // one with 10 innings averaging 30.0.
        if (bowlInnings < 5) {
            d = 50.0d;
        } else {
            d = player1.getBowlAvg();
        }
        SeriesPlayerSelector player2 = (SeriesPlayerSelector) obj2;
        if (player2.getBowlInnings() < 5) {
            d2 = 50.0d;
        } else {
            d2 = player2.getBowlAvg();
        }
        return ComparisonsKt.compareValues(Double.valueOf(d), Double.valueOf(d2));
    }
}
