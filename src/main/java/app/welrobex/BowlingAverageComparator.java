/*
 * Orders Player objects by career bowling average, lowest first, but only after substituting a
 * flat 50.0 for the average of any bowler with fewer than five bowling innings.
 */
package app.welrobex;

import com.syrolio.clickcrick.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlingAverageComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        Player player = (Player) left;
        Player other = (Player) right;
        // Players with fewer than 5 bowling innings are ranked with an average of 50.
        double otherAverage = 50.0d;
        // Example: a bowler with 3 innings at 12.0 counts as 50.0 and sorts after one with 10
        // innings at 30.0. At exactly 5 innings the real average is used.
        Double playerAverage = player.getStats().getBowlingCareerStats().getInningsBowling() < 5 ? 50.0d : Double.valueOf(player.getStats().getBowlingCareerStats().getAverageBowling());
        if (other.getStats().getBowlingCareerStats().getInningsBowling() >= 5) {
            otherAverage = Double.valueOf(other.getStats().getBowlingCareerStats().getAverageBowling());
        }
        return ComparisonsKt.compareValues(playerAverage, otherAverage);
    }
}
