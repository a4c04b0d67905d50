/*
 * Declares storage operations for ball records, each scoped by series id and usually by match
 * number and inning number: inserting balls, deleting them per ball, match or series, and listing
 * or counting them per inning.
 */
package app.dao;

import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.RunsInOver;

import java.util.List;

public interface BallDao {
    void insertBall(Ball ball);

    int deleteBall(Ball ball);

    void deleteBallsInMatch(long seriesId, int matchNo);

    void deleteBallsInSeries(long seriesId);

    /**
     * Adds no logic of its own: clearing a series is exactly deleteBallsInSeries, so
     * implementations define only that method.
     */
    default void clearBalls(long seriesId) {
        deleteBallsInSeries(seriesId);
    }

    List<Ball> getBallsInOver(long seriesId, int matchNo, int inningNo);

    int countLegalBalls(long seriesId, int matchNo, int inningNo);

    int countExtras(long seriesId, int matchNo, int inningNo);

    int countBallsInOver(long seriesId, int matchNo, int inningNo);

    int countWickets(long seriesId, int matchNo, int inningNo);

    List<RunsInOver> getRunsPerOver(long seriesId, int matchNo, int inningNo);

    List<Ball> getBallsInRange(long seriesId, int matchNo, int inningNo, int range);

    /**
     * Resetting one match delegates to deleteBallsInMatch, so balls from other matches in the same
     * series are left in place.
     */
    default void resetBalls(long seriesId, int matchNo) {
        deleteBallsInMatch(seriesId, matchNo);
    }
}
