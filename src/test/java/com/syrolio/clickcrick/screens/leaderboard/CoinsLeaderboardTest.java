/*
 * Plays the end of a one-match T20 series through GamePlayViewModel and checks what the win
 * produces: the coins reward, the trophies-won leaderboard score and the coins leaderboard screen.
 * The match state is written straight into Room through the repositories and the DAO. The view
 * model then loads it and runs proceedAfterInning on its UI scope, while the test calls
 * app.settle() until the end-of-series event appears. The second test switches off Firestore's
 * network before opening the leaderboard and checks that the screen falls back to the signed-in
 * user's own row.
 */
package com.syrolio.clickcrick.screens.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;


import app.dao.PlayerStatsDao;
import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;

import java.util.List;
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
import org.robolectric.shadows.ShadowLog;

/**
 * J35 and J37: the last match of a one-match series is won; its coins reach the Firestore stand-in and the
 * leaderboard ranks the user "(You)" among its users, and the series' trophies-won leaderboard reaches Play Games.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsLeaderboardTest {
    /**
     * Clears Realtime Database and Firestore state so that scores written by earlier tests in the
     * same JVM cannot enter the ranking. commit() writes the slider flag synchronously, so it is
     * in place before launch().
     */
    @Before
    public void reset() {
        FirebaseDatabase.resetForTests();
        FirebaseFirestore.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
    }

    /**
     * This is the same blocking bridge for Kotlin suspend calls: runBlocking passes its
     * coroutine's continuation to the call and casts the result back to T.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    @Test
    public void wonSeriesCoinsRankTheUser() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();

        // A one-match T20 series at its last inning: AUS made 50, the user's IND have 60.
        Series series = new Series();
        series.setName("Friendly");
        series.setSeriesType("bilateral");
        series.setFormat(Format.T20);
        series.setMatchesTotal(1);
        series.setUserTeam("IND");
        // The test expects these two rewards to add up: winning the only match also wins the
        // series, so the user should receive 400 + 1600 = 2000 coins.
        series.setCoinsPerMatchWin(400);
        series.setCoinsPerSeriesWin(1600);
        // This leaderboard id is the key whose score is read back from LeaderboardsClient after
        // the win.
        series.getLeaderboard().setTrophiesWon("lb_test_trophies_won");
        long seriesId = CoinsLeaderboardTest.<Long>run(c -> SeriesRepo.Companion.getInstance(ctx).createNewSeries(series, c));
        // AUS is the side batting first. The user's IND chases in the second inning.
        Match match = new Match(seriesId, 1, "Mumbai", "IND", "AUS", "AUS", 2, 1, Format.T20, null, "", true, false, false,
                KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, false, 0L, 0, 0);
        run(c -> MatchesRepo.Companion.getInstance(ctx).createNewMatch(match, c));
        PlayerStatsDao dao = GameDatabase.getInstance(ctx).playerStatsDao();
        Executors.newSingleThreadExecutor().submit(() -> {
            for (String id : new String[]{"p1", "p2", "b1", "b2"}) {
                dao.insertPlayerInfo(new PlayerInfo(id, "Player " + id, "", "", "", "India", AggressionType.NORMAL));
                dao.insertFormatStats(new PlayerFormatStats(id, Format.T20, new BattingCareerStats(), new BowlingCareerStats(), 0, 0, 12, 12));
            }
            // the chase's batsman, as the game records him; the series' end names its man of the series
            dao.insertPlayerInningStats(new PlayerInningStats(seriesId, 1, 2, "p1", new BattingStats(40, 30, false, "", 4, 1), new BowlingStats(), 0, null, 1, null, 20));
        }).get();
        // AUS's finished first inning: 50 for 3 off 120 balls, the full 20 overs.
        run(c -> InningRepo.Companion.getInstance(ctx).createNewInning(new Inning(seriesId, 1, 1, "b1", "b2", 0, "p1", "p2", 0, "AUS", "IND",
                new Score(50, 3, 120), true, 120, AggressionType.NORMAL, AggressionType.NORMAL, false, 0L), c));
        // IND's unfinished chase: 60 for 1 off 60 balls, already past the target of 51. What is
        // left is for the view model to close the inning and the match.
        run(c -> InningRepo.Companion.getInstance(ctx).createNewInning(new Inning(seriesId, 1, 2, "p1", "p2", 0, "b1", "b2", 0, "IND", "AUS",
                new Score(60, 1, 60), false, 60, AggressionType.NORMAL, AggressionType.NORMAL, false, 1L), c));

        GamePlayViewModel vm = new GamePlayViewModel(ctx);
        run(c -> vm.loadMatch(seriesId, 1, false, c));
        // on the main thread, as the game runs it: the series' top teams come through Firestore's main-thread callbacks
        BuildersKt.launch(vm.getUiScope(), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> vm.proceedAfterInning(c));
        // Polls at most 100 settles and stops as soon as the event holds a value.
        for (int i = 0; i < 100 && vm.endOfSeriesMatchInningEvent.getValue() == null; i++) app.settle();
        // 2000 is the 400 for the match win plus the 1600 for the series win.
        assertEquals(2000, ((app.cricket.dialogs.EndOfSeriesMatchInning) vm.endOfSeriesMatchInningEvent.getValue()).rewardedCoins);
        // One trophy, for the series just won, is submitted as the score of 1.
        assertEquals(Long.valueOf(1), LeaderboardsClient.getScoresForTests().get("lb_test_trophies_won"));

        app.step("tap:card_type_leaderboard");
        assertEquals("leaderboardFragment", app.destination());
        LeaderBoardFragment screen = (LeaderBoardFragment) app.screen();
        List<UserCoins> rows = screen.adapter.getCurrentList();
        // The list holds ten rows, and the user's own row is the last of them.
        assertEquals(10, rows.size());
        UserCoins mine = rows.get(9);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), mine.getUserId());
        assertTrue(mine.getUsername(), mine.getUsername().endsWith(" (You)"));
        // The user's coin total is the 2000 rewarded above.
        assertEquals(2000, mine.getTotalCoinsWon());
        // Comparing with the ninth row shows the list is ordered by coins, highest first, with the
        // user below every other listed user.
        assertTrue("ranked below the ninth", rows.get(8).getTotalCoinsWon() > 2000);
        assertTrue("rows laid out", screen.binding.leaderboardTable.getChildCount() > 0);
        // Every row that is laid out must show a drawable in its rank image.
        for (int i = 0; i < screen.binding.leaderboardTable.getChildCount(); i++) {
            assertNotNull("rank image", ((ImageView) screen.binding.leaderboardTable.getChildAt(i).findViewById(R.id.rank_player)).getDrawable());
        }
        assertEquals("Leaderboard", app.activity().getTitle().toString());
        // Career and Season are one group: Career checked at the start, a tap on Season unchecks it.
        android.widget.RadioGroup toggle = (android.widget.RadioGroup) app.view("players_stats_toggle");
        // Career is the checked button before any tap, and the tap on Season below moves the
        // group's single check to it.
        assertEquals(R.id.rb_career_stats, toggle.getCheckedRadioButtonId());
        app.step("tap:rb_season_stats");
        assertEquals(R.id.rb_season_stats, toggle.getCheckedRadioButtonId());
    }

    /** J35 with no network: the top-ten read from the server fails; the code logs it, hides "Loading" and lists no other user. */
    @Test
    public void offlineLeaderboardListsNoOtherUser() throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        // The network is switched off before the screen opens, so its read of the top users from
        // the server fails.
        FirebaseFirestore.getInstance().disableNetwork();
        app.step("tap:card_type_leaderboard");
        assertEquals("leaderboardFragment", app.destination());
        LeaderBoardFragment screen = (LeaderBoardFragment) app.screen();
        // ShadowLog captures the app's log. The failure is found by the DEBUG_CRICKET tag and the
        // start of its message.
        assertTrue(ShadowLog.getLogsForTag("DEBUG_CRICKET").stream()
                .anyMatch(l -> l.msg.startsWith("Error getting total coins: Failed to get documents from server.")));
        // On failure the loading view is hidden while its text stays "Loading", which shows the
        // text is not changed on that path.
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        assertEquals("Loading", screen.binding.loadingText.getText().toString());
        List<UserCoins> rows = screen.adapter.getCurrentList();
        // Only the signed-in user's own row remains, since no other user could be read.
        assertEquals(1, rows.size());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), rows.get(0).getUserId());
    }
}
