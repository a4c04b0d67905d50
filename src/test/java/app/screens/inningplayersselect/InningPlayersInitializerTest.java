/*
 * Runs InningPlayersInitializer against the app's Room database, seeded by newMatch with a
 * one-match T20 series in which IND bats first and each side has three players. The run helper
 * blocks the test thread on a Kotlin suspend call, so repository, initializer and view-model calls
 * happen strictly one after another. The first test starts the user's first inning, reads the
 * selectors, the log message and the inning written to Room, and makes one pick. It then starts a
 * second initializer on the same inning whose single pick finishes selection. The second test
 * marks inning 1 finished and checks that the next initializer opens inning 2 with no players
 * carried over.
 */
package app.screens.inningplayersselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.dao.PlayerStatsDao;
import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.BattingCareerStats;
import com.syrolio.clickcrick.model.BattingStats;
import com.syrolio.clickcrick.model.BowlingCareerStats;
import com.syrolio.clickcrick.model.BowlingStats;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.InningPlayerSelector;
import com.syrolio.clickcrick.model.KnockoutMatchType;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.PlayerInningStats;
import com.syrolio.clickcrick.model.PlayerMatch;
import com.syrolio.clickcrick.model.PlayerTeamSeries;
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
 * J21: a new inning starts from the match XI, the user's openers are preselected and can be
 * swapped, and later a single pick fills the striker's end.
 */
@RunWith(RobolectricTestRunner.class)
public class InningPlayersInitializerTest {

    /**
     * Lets Java call a Kotlin suspend function by passing runBlocking's continuation straight to
     * it; runBlocking waits if the call suspends and returns its final value, which the unchecked
     * cast restores to T.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /** A T20 match of one, IND batting first, each side's squad of three in batting order; returns the series id. */
    private static long newMatch(Application app) throws Exception {
        // The DAO is only used inside the executor below, because Room refuses queries on the main
        // thread.
        PlayerStatsDao dao = GameDatabase.getInstance(app).playerStatsDao();
        Series series = new Series();
        series.setName("Friendly");
        series.setSeriesType("bilateral");
        series.setFormat(Format.T20);
        series.setMatchesTotal(1);
        series.setUserTeam("IND");
        // The generated series id keys the match, every player row and every later inning lookup.
        long seriesId = InningPlayersInitializerTest.<Long>run(c -> SeriesRepo.Companion.getInstance(app).createNewSeries(series, c));
        Match match = new Match(seriesId, 1, "Mumbai", "IND", "AUS", "IND", 2, 0, Format.T20, null, "", true, false, false,
                KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, false, 0L, 0, 0);
        run(c -> MatchesRepo.Companion.getInstance(app).createNewMatch(match, c));
        // Element 0 of each row is the team and the rest are player ids, so the loop below starts
        // at 1 and n doubles as the batting position.
        String[][] squads = {{"IND", "i1", "i2", "i3"}, {"AUS", "a1", "a2", "a3"}};
        // get() blocks until every insert is done and rethrows any failure, so the match is fully
        // seeded before newMatch returns.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (String[] squad : squads) {
                for (int n = 1; n < squad.length; n++) {
                    String id = squad[n];
                    dao.insertPlayerInfo(new PlayerInfo(id, "Player " + id, "", "", "", "India", AggressionType.NORMAL));
                    // Batting order 1, 2, 3 and bowling order the other way round.
                    dao.insertFormatStats(new PlayerFormatStats(id, Format.T20, new BattingCareerStats(), new BowlingCareerStats(), 0, 0, n, 4 - n));
                    // squad[0] puts each player on his own side in this series.
                    dao.insertPlayerTeamSeries(new PlayerTeamSeries(id, seriesId, squad[0], 2, false));
                    // Links the player to match 1, which is what places him in that match's side.
                    dao.insertPlayerMatch(new PlayerMatch(id, seriesId, 1));
                }
            }
        }).get();
        return seriesId;
    }

    @Test
    public void startsAnInningAndPicksPlayers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long seriesId = newMatch(app);
        InningPlayersSelectViewModel vm = new InningPlayersSelectViewModel(app);
        // Passing true here and false at the later call is what separates these two outcomes in
        // the assertions: here a fresh inning with two openers to confirm, later a single pick.
        run(c -> new InningPlayersInitializer(vm, true, 0, seriesId, 1).initialize(c));
        assertTrue(vm.isUserBatting());
        // "Next" is expected while openers still need confirming, in contrast with "Done" in the
        // later single-pick case.
        assertEquals("Next", vm.getLogMessage().getValue());
        List<InningPlayerSelector> batsmen = vm.getSelectors().getValue();
        // All three IND players are listed, and i1 comes first because its batting order is 1.
        assertEquals(3, batsmen.size());
        assertEquals("i1", batsmen.get(0).getPlayerId());
        // the first two in batting order are preselected as openers
        assertTrue(batsmen.get(0).isSelected() && batsmen.get(1).isSelected());
        // Confirm is already allowed because the two preselected openers fill both ends.
        assertEquals(Boolean.TRUE, vm.getCanConfirmLiveData().getValue());
        // The initializer has already written inning 1 to Room. a3 is expected as bowler1 because
        // its bowling order is 4 - 3 = 1, the lowest on AUS.
        Inning created = run(c -> InningRepo.Companion.getInstance(app).getCurrentInning(seriesId, 1, c));
        assertNotNull(created);
        assertEquals(1, created.getInningNo());
        assertEquals("AUS", created.getTeamBowling());
        assertEquals("a3", created.getBowler1());

        // picking a third batsman replaces the second opener
        run(c -> vm.selectNextPlayer("i3", c));
        // i1 keeps the first end, and only the second end changes.
        Inning picked = run(c -> InningRepo.Companion.getInstance(app).getCurrentInning(seriesId, 1, c));
        assertEquals("i1", picked.getBatsman1());
        assertEquals("i3", picked.getBatsman2());

        // later in the inning one pick fills the place of the batsman at the crease yet to bat, and finishes
        InningPlayersSelectViewModel next = new InningPlayersSelectViewModel(app);
        run(c -> new InningPlayersInitializer(next, false, 0, seriesId, 1).initialize(c));
        assertEquals("Done", next.getLogMessage().getValue());
        run(c -> next.selectNextPlayer("i2", c));
        assertEquals(Boolean.TRUE, next.isFinishedLiveData().getValue());
        Inning after = run(c -> InningRepo.Companion.getInstance(app).getCurrentInning(seriesId, 1, c));
        // The single pick lands at the first end, and selection finishes without a confirm step.
        assertEquals("i2", after.getBatsman1());
    }

    @Test
    public void secondInningStartsWithNoneOfTheFirstInningsPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long seriesId = newMatch(app);
        // Creates inning 1. The stats row and the finish below both apply to it.
        run(c -> new InningPlayersInitializer(new InningPlayersSelectViewModel(app), true, 0, seriesId, 1).initialize(c));
        // a3 bowled an over in the first inning, which is over
        Executors.newSingleThreadExecutor().submit(() -> GameDatabase.getInstance(app).playerStatsDao().insertInningStats(
                new PlayerInningStats(seriesId, 1, 1, "a3", new BattingStats(), new BowlingStats(0, 8, 6), 0, 0, null, 1, 16))).get();
        Inning first = run(c -> InningRepo.Companion.getInstance(app).getCurrentInning(seriesId, 1, c));
        // Only once inning 1 is finished does the next initializer move on to inning 2, as
        // asserted below.
        first.setFinished(true);
        run(c -> InningRepo.Companion.getInstance(app).updateInning(first, c));

        InningPlayersSelectViewModel second = new InningPlayersSelectViewModel(app);
        run(c -> new InningPlayersInitializer(second, true, 0, seriesId, 1).initialize(c));
        // getInningNo returns a boxed Integer here, hence the boxed expected value.
        assertEquals(Integer.valueOf(2), second.getInningNo());
        // a3's bowling was recorded under inning 1, so none of it counts as playing in inning 2.
        assertTrue(second.getPlayersPlayedInInning().isEmpty());
        Inning created = run(c -> InningRepo.Companion.getInstance(app).getCurrentInning(seriesId, 1, c));
        assertEquals(2, created.getInningNo());
        // The new inning starts from zero balls, not from where inning 1 stopped.
        assertEquals(0, created.getScore().getBalls());
    }
}
