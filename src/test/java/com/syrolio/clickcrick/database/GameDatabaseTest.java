/*
 * Writes one series and the match, innings and ball that belong to it, then reads each back and
 * checks a few of their fields. It first checks that the database singleton is the same object the
 * factory returns. The series id returned by the first insert keys every later row and query, so
 * the series has to be written first. Repository suspend calls go through run(), which blocks the
 * test thread until each one finishes. The ball goes in through the DAO on a separate thread.
 */
package com.syrolio.clickcrick.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.OversRepository;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.KnockoutMatchType;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Score;
import com.syrolio.clickcrick.model.Series;
import com.syrolio.clickcrick.model.Weather;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the game database through its own factory (migrations 50 to 79 registered) and writes and
 * reads back the rows of one match through the repositories: its series, the match, an innings
 * and a ball.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDatabaseTest {

    // Runs one suspend call of a repository to its end.
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        // runBlocking with an empty context drives the suspend call on the test thread and returns
        // its final value. The lambda hands its coroutine continuation to the repository method as
        // that method's last argument. The cast is unchecked because the result comes back as
        // Object.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void writesAndReadsAMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GameDatabase db = GameDatabase.getInstance(app);
        // If the two entry points gave different instances, the repositories below could write to
        // a database other than the one under test.
        assertSame(db, GameDatabase.FACTORY.getDatabase(app));
        SeriesRepo seriesRepo = SeriesRepo.Companion.getInstance(app);
        MatchesRepo matchesRepo = MatchesRepo.Companion.getInstance(app);
        InningRepo inningRepo = InningRepo.Companion.getInstance(app);
        OversRepository oversRepo = OversRepository.Companion.getInstance(app);

        Series series = new Series();
        series.setName("Test Series");
        series.setSeriesType("bilateral");
        series.setFormat(Format.T20);
        series.setMatchesTotal(3);
        series.setUserTeam("IND");
        // The explicit type witness is needed because Java cannot infer T from the lambda alone.
        // The id it returns becomes the key of every row written below.
        long seriesId = GameDatabaseTest.<Long>run(c -> seriesRepo.createNewSeries(series, c));

        // Match number 1 of this series, which is read back later with getMatch(seriesId, 1).
        Match match = new Match(seriesId, 1, "Mumbai", "IND", "AUS", "IND", 2, 0, Format.T20, null, "", true, false, false,
                KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, false, 0L, 0, 0);
        run(c -> matchesRepo.createNewMatch(match, c));
        // The innings' Score is built as (4, 0, 1), and the read-back at 402 expects getRuns() to
        // be 4.
        Inning inning = new Inning(seriesId, 1, 1, "p1", "p2", 0, "b1", "b2", 0, "IND", "AUS", new Score(4, 0, 1), false, 0,
                AggressionType.NORMAL, AggressionType.NORMAL, false, 0L);
        run(c -> inningRepo.createNewInning(inning, c));
        // The read-back at 405 expects getTotalRuns() of this ball to be 4.
        Ball ball = new Ball(seriesId, 1, 1, 1, 1, "b1", "p1", 4, false, 4, 4, 0, 0, 0, 0, 0, 0, 0, -1L, null, false);
        // OversRepository has no insert of its own; its DAO is written off the main thread, as Room requires.
        Executors.newSingleThreadExecutor().submit(() -> oversRepo.dao.insertBall(ball)).get();

        Series storedSeries = GameDatabaseTest.<Series>run(c -> seriesRepo.getSeries(seriesId, c));
        assertEquals("Test Series", storedSeries.getName());
        assertEquals(Format.T20, storedSeries.getFormat());
        Match storedMatch = GameDatabaseTest.<Match>run(c -> matchesRepo.getMatch(seriesId, 1, c));
        assertEquals("AUS", storedMatch.getTeam2());
        List<Inning> innings = GameDatabaseTest.<List<Inning>>run(c -> inningRepo.getInningsInMatch(seriesId, 1, c));
        assertEquals(1, innings.size());
        assertEquals(4, innings.get(0).getScore().getRuns());
        // The query is given the innings object itself, so the ball is found through the keys that
        // the innings and the ball share. Exactly one ball is expected.
        List<Ball> over = GameDatabaseTest.<List<Ball>>run(c -> oversRepo.getCurrentOver(inning, c));
        assertEquals(1, over.size());
        assertEquals(4, over.get(0).getTotalRuns());
    }
}
