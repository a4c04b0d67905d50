/*
 * Orders Player objects by career batting average in ascending order, casting each argument to
 * Player, so the lowest average sorts first.
 */
package app.welrobex;

import com.syrolio.clickcrick.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BattingAverageComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        Player player = (Player) left;
        Player other = (Player) right;
        Double playerAverage = Double.valueOf(player.getStats().getBattingCareerStats().getAverageBatting());
        // compareValues compares the two boxed averages as Double, which places NaN after every
        // number.
        return ComparisonsKt.compareValues(playerAverage, Double.valueOf(other.getStats().getBattingCareerStats().getAverageBatting()));
    }
}
