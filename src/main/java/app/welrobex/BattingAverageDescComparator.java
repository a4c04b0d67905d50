/*
 * Orders Player objects by career batting average from highest to lowest.
 */
package app.welrobex;

import com.syrolio.clickcrick.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BattingAverageDescComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        Player player = (Player) left;
        Player other = (Player) right;
        Double playerAverage = Double.valueOf(player.getStats().getBattingCareerStats().getAverageBatting());
        // Swapping the arguments reverses the ascending order. With averages 45.0 and 30.0,
        // compareValues(30.0, 45.0) is negative, so the 45.0 player sorts first.
        return ComparisonsKt.compareValues(Double.valueOf(other.getStats().getBattingCareerStats().getAverageBatting()), playerAverage);
    }
}
