/*
 * Drives GamePlayViewModel through the first inning of a T20 match that is stored in the app's
 * Room database under Robolectric. Each test seeds a series, one match, four players and an
 * opening inning through newInning. It then builds a fresh view model and calls loadMatch before
 * any play call. Suspend repository and view-model calls are turned into blocking calls by run.
 * Direct DAO calls are run on a single-thread executor and awaited with get(). The tests check
 * that balls are stored, how overs and innings end, that the user's aggression is kept, and where
 * a bowler's energy stops.
 */
package com.syrolio.clickcrick.screens.gameplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.dao.PlayerStatsDao;
import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.BallType;
import com.syrolio.clickcrick.model.BattingStats;
import com.syrolio.clickcrick.model.BowlingStats;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.KnockoutMatchType;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.PlayerInningStats;
import com.syrolio.clickcrick.model.Score;
import com.syrolio.clickcrick.model.Series;
import com.syrolio.clickcrick.model.Weather;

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
 * Plays a T20 inning through the view model against Room: one ball, a full over, then the rest of
 * the inning by simulation, which ends it by overs or all out.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayViewModelTest {

    /**
     * Kotlin suspend functions appear to Java as methods that take a Continuation as their last
     * argument. runBlocking starts a coroutine with an empty context, hands its continuation to
     * the call and blocks until the result is ready. The unchecked cast gives that result back as
     * T, and anything the call throws comes out of runBlocking.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /** A T20 match of one whose first inning, p1 and p2 batting to b1 and b2, has just begun; returns the series id. */
    private static long newInning(Application app, String batting, String bowling, AggressionType user, AggressionType opp) throws Exception {
        PlayerStatsDao dao = GameDatabase.getInstance(app).playerStatsDao();
        Series series = new Series();
        series.setName("Friendly");
        series.setSeriesType("bilateral");
        series.setFormat(Format.T20);
        series.setMatchesTotal(1);
        series.setUserTeam("IND");
        // The <Long> witness fixes T, which the lambda alone cannot. The returned id keys the
        // match, inning and stats rows written below.
        long seriesId = GamePlayViewModelTest.<Long>run(c -> SeriesRepo.Companion.getInstance(app).createNewSeries(series, c));
        // The batting argument is the sixth one here, so the second test's "AUS" makes the user's
        // IND bowl first.
        Match match = new Match(seriesId, 1, "Mumbai", "IND", "AUS", batting, 2, 0, Format.T20, null, "", true, false, false,
                KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, false, 0L, 0, 0);
        run(c -> MatchesRepo.Companion.getInstance(app).createNewMatch(match, c));
        // get() blocks until all four players and their T20 stats are inserted, so the inning
        // below never refers to a player that is not yet stored.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (String id : new String[]{"p1", "p2", "b1", "b2"}) {
                dao.insertPlayerInfo(new PlayerInfo(id, "Player " + id, "", "", "", "India", AggressionType.NORMAL));
                dao.insertFormatStats(new PlayerFormatStats(id, Format.T20, new com.syrolio.clickcrick.model.BattingCareerStats(),
                        new com.syrolio.clickcrick.model.BowlingCareerStats(), 0, 0, 12, 12));
            }
        }).get();
        // The first inning of match 1 starts at 0 runs, 0 wickets and 0 balls and is not finished.
        // Both aggressions are stored so a test can read the user's value back after play.
        Inning inning = new Inning(seriesId, 1, 1, "p1", "p2", 0, "b1", "b2", 0, batting, bowling, new Score(0, 0, 0), false, 0,
                user, opp, false, 0L);
        run(c -> InningRepo.Companion.getInstance(app).createNewInning(inning, c));
        return seriesId;
    }

    @Test
    public void bowlsABallAnOverAndAnInning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long seriesId = newInning(app, "IND", "AUS", AggressionType.NORMAL, AggressionType.NORMAL);
        GamePlayViewModel vm = new GamePlayViewModel(app);
        run(c -> vm.loadMatch(seriesId, 1, true, c));
        assertTrue(vm.isUserBatting);
        assertEquals(2, vm.getBatsmenAtCreaseInfo().size());

        // A single ball is played, and the next lines check that it counts on the inning and is
        // written as row 1 of over 1.
        run(c -> vm.playBall(BallType.ONE, c));
        assertEquals(1, vm.inning().getBallLife());
        // the ball is in Room
        int stored = Executors.newSingleThreadExecutor().submit(() -> vm.getOversRepo().dao.getBallsInRange(seriesId, 1, 1, 1).size()).get();
        assertEquals(1, stored);

        run(c -> vm.playNextOver(AggressionType.NORMAL, c));
        // the over is bowled to its end, or stops at a wicket's dialog
        assertTrue(vm.inning().getScore().getBalls() % 6 == 0 || vm.fallOfWicketEvent.getValue() != null);

        // Simulation runs from wherever the over stopped to the end of the inning.
        run(c -> vm.simulateInning(c));
        Inning done = vm.inning();
        assertTrue(done.isFinished());
        // the first of two innings is over: the next inning is pending
        assertEquals(Integer.valueOf(vm.getNewInning()), vm.getAction().getValue());
        // 120 balls is 20 overs of 6. The other two cases accept an inning that ended with ten
        // wickets or with fewer than two batsmen left at the crease.
        assertTrue(done.getScore().getBalls() == 120 || done.getScore().getWickets() >= 10 || vm.getBatsmenAtCreaseInfo().size() < 2);
    }

    @Test
    public void simulatedInningKeepsTheUsersBowlingAggression() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user's side bowls with DEFENCE and the opponent uses ATTACK. Because the two values
        // differ, the check below shows the user's setting was not overwritten by the opponent's
        // during simulation.
        long seriesId = newInning(app, "AUS", "IND", AggressionType.DEFENCE, AggressionType.ATTACK);
        GamePlayViewModel vm = new GamePlayViewModel(app);
        run(c -> vm.loadMatch(seriesId, 1, true, c));
        assertFalse(vm.isUserBatting);
        run(c -> vm.simulateInning(c));
        assertEquals(AggressionType.DEFENCE, vm.inning().getUserTeamAggression());
    }

    @Test
    public void tiredBowlerEndsHisOverWithNoLessThanNoEnergy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long seriesId = newInning(app, "IND", "AUS", AggressionType.NORMAL, AggressionType.NORMAL);
        PlayerStatsDao dao = GameDatabase.getInstance(app).playerStatsDao();
        // b1, to bowl the first over, is at 2 of 20 (a T20 over takes 4)
        Executors.newSingleThreadExecutor().submit(() -> dao.insertInningStats(
                new PlayerInningStats(seriesId, 1, 1, "b1", new BattingStats(), new BowlingStats(), 0, 0, null, null, 2))).get();
        GamePlayViewModel vm = new GamePlayViewModel(app);
        run(c -> vm.loadMatch(seriesId, 1, true, c));
        // a wicket's dialog stops the over: play on to its end
        for (int i = 0; i < 6 && vm.inning().getScore().getBalls() < 6; i++) run(c -> vm.playNextOver(AggressionType.NORMAL, c));
        assertEquals(6, vm.inning().getScore().getBalls());
        // Energy starts at 2 and an over costs 4, so a plain subtraction would leave -2. The
        // assertion only requires that the stored level stays at zero or above.
        int energy = Executors.newSingleThreadExecutor().submit(() -> dao.getPlayerInningStats(seriesId, 1, 1, "b1").getEnergyLevel()).get();
        assertTrue("b1 ends his over at " + energy, energy >= 0);
    }
}
