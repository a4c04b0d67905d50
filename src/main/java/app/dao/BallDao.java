package app.dao;

import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.RunsInOver;

import java.util.List;

/**
 * Ball storage scoped by series, match and innings number. Balls can be deleted per match or for a
 * whole series, like the Inning deletes.
 */
public interface BallDao {
    int insertBall(Ball ball);

    void updateBall(Ball ball);

    void deleteBallsInMatch(long seriesId, int matchNo);

    void deleteBallsInSeries(long seriesId);

    List<Ball> getBallsInOver(long seriesId, int matchNo, int inningNo);

    int countLegalBalls(long seriesId, int matchNo, int inningNo);

    int countExtras(long seriesId, int matchNo, int inningNo);

    int countBallsInOver(long seriesId, int matchNo, int inningNo);

    int countWickets(long seriesId, int matchNo, int inningNo);

    List<RunsInOver> getRunsPerOver(long seriesId, int matchNo, int inningNo);

    List<Ball> getBallsInRange(long seriesId, int matchNo, int inningNo, int range);
}
