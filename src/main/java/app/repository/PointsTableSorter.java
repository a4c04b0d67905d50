/*
 * Supplies one shared Comparator for ranking points-table teams; a negative result puts the first
 * team above the second.
 */
package app.repository;

import app.core.CricketUtils;
import com.syrolio.clickcrick.model.PointsTableTeam;

import java.util.Comparator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsTableSorter {
    public static final PointsTableComparator teamComparator = new PointsTableComparator(null);

    public static final class PointsTableComparator implements Comparator<PointsTableTeam> {
        public PointsTableComparator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Higher points first, then higher run-rate difference, then lower team rank.
        @Override // java.util.Comparator
        public int compare(PointsTableTeam a, PointsTableTeam b) {
            double runRateDiffA = CricketUtils.calculateRunRateDiff(a.getRunsScoredFor(), a.getBallsFacedFor(), a.getRunsScoredAgainst(), a.getBallsFacedAgainst());
            double runRateDiffB = CricketUtils.calculateRunRateDiff(b.getRunsScoredFor(), b.getBallsFacedFor(), b.getRunsScoredAgainst(), b.getBallsFacedAgainst());
            // Example: 10 points against 8 gives 8 - 10 = -2, so a goes first; with equal points
            // and run-rate differences 0.5 and 0.2, Double.compare(0.2, 0.5) is negative, again a
            // first; with both equal, ranks 1 and 3 give -2.
            return a.getPoints() == b.getPoints() ? Double.compare(runRateDiffA, runRateDiffB) == 0 ? a.getTeamRank() - b.getTeamRank() : Double.compare(runRateDiffB, runRateDiffA) : b.getPoints() - a.getPoints();
        }
    }
}
