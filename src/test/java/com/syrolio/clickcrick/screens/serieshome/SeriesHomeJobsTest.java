package com.syrolio.clickcrick.screens.serieshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.Navigation;

import app.dao.PlayerStatsDao;
import app.dao.TeamDao;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Series home (J28-J32): a three-team series set up through the app's repositories, opened from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SeriesHomeJobsTest {
    private static final String[] TEAMS = {"IND", "AUS", "ENG"};

    @Before
    public void setUp() {
        com.google.firebase.auth.FirebaseAuth.resetForTests();
        com.google.firebase.database.FirebaseDatabase.resetForTests();
        com.google.firebase.firestore.FirebaseFirestore.resetForTests();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.resetForTests();
        com.google.android.gms.auth.api.signin.GoogleSignIn.resetForTests();
        com.android.billingclient.api.BillingClient.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit().clear()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
        // The billing repository is a process singleton whose LiveData still holds the previous test's screens.
        try {
            java.lang.reflect.Field instance = app.billing.BillingRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    public static <T> T room(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** A T20 round robin of IND (the user's), AUS and ENG; aiFirst puts AUS v ENG first, else the user's match. */
    static long newSeries(boolean aiFirst) throws Exception {
        Series series = new Series();
        series.setName("Tri Series");
        series.setSeriesType("GC_T20");
        series.setFormat(Format.T20);
        series.setMatchesTotal(3);
        series.setGroupRounds(1);
        series.setUserTeam("IND");
        series.isTournament = true;
        long seriesId = SeriesHomeJobsTest.<Long>run(c -> SeriesRepo.Companion.getInstance(RuntimeEnvironment.getApplication()).createNewSeries(series, c));
        String[][] fixtures = aiFirst ? new String[][]{{"AUS", "ENG"}, {"IND", "AUS"}, {"IND", "ENG"}} : new String[][]{{"IND", "AUS"}, {"AUS", "ENG"}, {"IND", "ENG"}};
        for (int m = 0; m < fixtures.length; m++) {
            Match match = new Match(seriesId, m + 1, "Venue", fixtures[m][0], fixtures[m][1], null, 2, 0, Format.T20, null, "", false, false, false,
                    KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, !fixtures[m][0].equals("IND"), 0L, 0, 0);
            run(c -> MatchesRepo.Companion.getInstance(RuntimeEnvironment.getApplication()).createNewMatch(match, c));
        }
        GameDatabase db = GameDatabase.getInstance(RuntimeEnvironment.getApplication());
        PlayerStatsDao dao = db.playerStatsDao();
        TeamDao teams = db.teamDao();
        room(() -> {
            for (int t = 0; t < TEAMS.length; t++) {
                String team = TEAMS[t];
                teams.insertTeam(new Team(team, team, "Team " + team, t + 2, ""));
                teams.insertTeamSeries(new TeamSeries(team, seriesId, 0));
                for (int n = 1; n <= 11; n++) {
                    String id = team + n;
                    dao.insertPlayerInfo(new PlayerInfo(id, "Player " + id, "", "", "", team, AggressionType.NORMAL));
                    dao.insertFormatStats(new PlayerFormatStats(id, Format.T20, new BattingCareerStats(), new BowlingCareerStats(), 0, 0, n, 12 - n));
                    dao.insertPlayerTeamSeries(new PlayerTeamSeries(id, seriesId, team, 2, false));
                }
            }
            return null;
        });
        return seriesId;
    }

    static StartApp openSeriesHome(long seriesId) throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        Bundle args = new Bundle();
        args.putLong("seriesId", seriesId);
        Navigation.findNavController(app.activity(), R.id.myNavHostFragment).navigate(R.id.seriesHomeFragment, args);
        app.step("wait");
        return app;
    }

    static Match match(long seriesId, int matchNo) throws Exception {
        return SeriesHomeJobsTest.<Match>run(c -> MatchesRepo.Companion.getInstance(RuntimeEnvironment.getApplication()).getMatch(seriesId, matchNo, c));
    }

    /** J28: the matches tab lists the fixtures; the user's unstarted match starts from its card. */
    @Test
    public void matchesTabStartsUserMatch() throws Exception {
        StartApp app = openSeriesHome(newSeries(false));
        assertEquals("seriesHomeFragment", app.destination());
        assertNotNull(app.view("Points\nTable"));
        assertNotNull(app.view("My\nTeam"));
        assertNotNull(app.view("1st T20, Venue"));
        app.step("tap:Watch Ad & Start Match");
        assertEquals("welroBexFragment", app.destination());
    }

    /** J29: the other teams' match is simulated when the tab opens, and its result shows. */
    @Test
    public void otherTeamsMatchIsSimulated() throws Exception {
        long seriesId = newSeries(true);
        StartApp app = openSeriesHome(seriesId);
        Match first = match(seriesId, 1);
        assertTrue(first.isMatchFinished() && first.isSimulatedMatch());
        assertNotNull(first.getTeamWinner());
        assertEquals(first.getMatchResultText(), ((android.widget.TextView) app.view("tv_match_result")).getText().toString());
        // each side's card shows its own score, as runs/wickets, not the spoken form
        assertTrue(((android.widget.TextView) app.view("tv_team2_score")).getText().toString().matches("\\d+(/\\d+)?( \\(.*\\))?"));
    }

    /** J30: the points table shows the group with its teams. */
    @Test
    public void pointsTableShowsGroup() throws Exception {
        StartApp app = openSeriesHome(newSeries(true));
        app.step("tap:Points\nTable");
        assertNotNull(app.view("group_a_card_view"));
    }

    /**
     * J31: top players and my team tabs. The simulated AUS v ENG match writes team totals only, so the player figures come
     * from the user's IND v AUS match (the game's part), written here as the game writes them: IND1 made 42, AUS11 bowled.
     */
    @Test
    public void topPlayersAndMyTeam() throws Exception {
        long seriesId = newSeries(true);
        PlayerStatsDao dao = app.repository.PlayerRepo.Companion.getInstance(RuntimeEnvironment.getApplication()).dao;
        room(() -> {
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 2, 1, "IND1", new BattingStats(42, 30, true, "", 4, 1), new BowlingStats(), null, null, 1, null, 20));
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 2, 1, "AUS11", new BattingStats(), new BowlingStats(1, 30, 24), null, null, null, 1, 20));
            return null;
        });
        StartApp app = openSeriesHome(seriesId);
        assertTrue(match(seriesId, 1).isSimulatedMatch());
        app.step("tap:Top\nPlayers");
        java.util.List<BatsmanSeriesScore> top = ((androidx.recyclerview.widget.ListAdapter<BatsmanSeriesScore, ?>)
                ((androidx.recyclerview.widget.RecyclerView) app.view("rv_series_most_runs")).getAdapter()).getCurrentList();
        assertEquals("Player IND1", top.get(0).getName());
        assertEquals(42, top.get(0).getRunsScored());
        assertNotNull(app.view("rv_series_most_wickets"));
        app.step("tap:My\nTeam");
        java.util.List<BatsmanSeriesScore> mine = ((androidx.recyclerview.widget.ListAdapter<BatsmanSeriesScore, ?>)
                ((androidx.recyclerview.widget.RecyclerView) app.view("rv_series_most_runs")).getAdapter()).getCurrentList();
        assertEquals(1, mine.size());
        assertEquals("IND1", mine.get(0).getPlayerId());
    }

    /**
     * J31: another team's batsman with fewer innings than the user's most is scaled up to them: IND1 batted in the
     * user's two matches, AUS1 in one only (the AUS v ENG match is simulated), so AUS1's 30 counts as 30 * 2 / 1 = 60.
     */
    @Test
    public void topPlayersScaleOtherTeamsInnings() throws Exception {
        long seriesId = newSeries(true);
        PlayerStatsDao dao = app.repository.PlayerRepo.Companion.getInstance(RuntimeEnvironment.getApplication()).dao;
        room(() -> {
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 2, 1, "IND1", new BattingStats(20, 15, true, "", 2, 0), new BowlingStats(), null, null, 1, null, 20));
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 2, 2, "AUS1", new BattingStats(30, 20, true, "", 3, 0), new BowlingStats(), null, null, 1, null, 20));
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 3, 1, "IND1", new BattingStats(10, 8, true, "", 1, 0), new BowlingStats(), null, null, 1, null, 20));
            return null;
        });
        StartApp app = openSeriesHome(seriesId);
        app.step("tap:Top\nPlayers");
        java.util.List<BatsmanSeriesScore> top = ((androidx.recyclerview.widget.ListAdapter<BatsmanSeriesScore, ?>)
                ((androidx.recyclerview.widget.RecyclerView) app.view("rv_series_most_runs")).getAdapter()).getCurrentList();
        assertEquals("AUS1", top.get(0).getPlayerId());
        assertEquals(60, top.get(0).getRunsScored());
    }

    /**
     * J32: with a series in progress, home sends the user on to the series types and sets its rename flag; with Remote
     * Config's default, series home then prompts, the prompt leads to the rename screen, and the new name shows.
     */
    @Test
    public void renamePlayer() throws Exception {
        long seriesId = newSeries(false);
        SeriesRepo repo = SeriesRepo.Companion.getInstance(RuntimeEnvironment.getApplication());
        Series series = SeriesHomeJobsTest.<Series>run(c -> repo.getSeries(seriesId, c));
        series.setStarted(true);
        run(c -> repo.updateSeries(series, c));
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        assertEquals("seriesTypeSelectFragment", app.destination());
        Bundle args = new Bundle();
        args.putLong("seriesId", seriesId);
        Navigation.findNavController(app.activity(), R.id.myNavHostFragment).navigate(R.id.seriesHomeFragment, args);
        app.step("wait");
        app.step("tap:Rename");
        // the control that edits a name carries its word and takes the tap
        app.step("tap:Edit Name");
        app.step("type:et_custom_name=Ravi Kumar");
        app.step("tap:btn_save_custom_name");
        assertEquals("renamePlayerFragment", app.destination());
        assertNotNull(app.view("Ravi Kumar"));
        // Room outlives the test: a series left in progress would send every later start on to the series types.
        series.setFinished(true);
        run(c -> repo.updateSeries(series, c));
    }
}
