package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import app.collectibles.CollectiblesRepository;
import app.dao.PlayerStatsDao;
import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a match (J20, J21, J23 undo) to its result (J24), its scorecard and stats (J26, J27), the next match, a rematch and a follow-on, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {
    @Before
    public void setUp() {
        JobSupport.reset(false);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    /** A series of the user's XI against another, the user batting first in match 1, as the series flow and toss leave it. */
    private static long newSeries(Format format, int matches) throws Exception {
        Series series = new Series();
        series.setName("Friendly");
        series.setSeriesType("bilateral");
        series.setFormat(format);
        series.setMatchesTotal(matches);
        series.setUserTeam("IND");
        series.setCoinsPerMatchWin(100);
        series.setCoinsPerSeriesWin(100);
        long seriesId = MatchJobsTest.<Long>run(c -> SeriesRepo.Companion.getInstance(JobSupport.app()).createNewSeries(series, c));
        for (int no = 1; no <= matches; no++) {
            Match match = new Match(seriesId, no, "Mumbai", "IND", "AUS", no == 1 ? "IND" : null, format == Format.TEST ? 4 : 2, 0, format, null, "", true, false, false,
                    KnockoutMatchType.NA, Pitch.Flat, Weather.Sunny, 0L, false, false, false, 0L, 0, 0);
            run(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).createNewMatch(match, c));
        }
        PlayerStatsDao dao = GameDatabase.getInstance(JobSupport.app()).playerStatsDao();
        JobSupport.room(() -> {
            for (String team : new String[]{"IND", "AUS"}) {
                GameDatabase.getInstance(JobSupport.app()).teamDao().insertTeam(new Team(team, team, "Team " + team, 1, ""));
                for (int n = 1; n <= 11; n++) {
                    String id = team + n;
                    dao.insertPlayerInfo(new PlayerInfo(id, "Player " + id, "", "", "", team, AggressionType.NORMAL));
                    dao.insertFormatStats(new PlayerFormatStats(id, format, new BattingCareerStats(), new BowlingCareerStats(), 0, 0, n, 12 - n));
                    dao.insertPlayerTeamSeries(new PlayerTeamSeries(id, seriesId, team, 2, false));
                    for (int no = 1; no <= matches; no++) dao.insertPlayerMatch(new PlayerMatch(id, seriesId, no));
                }
            }
            return null;
        });
        return seriesId;
    }

    /** Opens the game screen with the arguments that the toss passes. */
    private static void openGame(StartApp app, long seriesId) throws Exception {
        Bundle args = new Bundle();
        args.putLong("seriesId", seriesId);
        args.putInt("matchNo", 1);
        args.putBoolean("showScorecard", false);
        args.putBoolean("isNewInning", true);
        args.putInt("inningNo", 0);
        Navigation.findNavController(app.activity(), R.id.myNavHostFragment).navigate(R.id.gameFragment, args);
        app.settle();
    }

    private static String text(StartApp app, String id) {
        View v = app.view(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static <T> T db(Function1<Continuation<? super T>, Object> call) throws Exception {
        return JobSupport.room(() -> MatchJobsTest.<T>run(call));
    }

    /** An inning as Room holds it now. */
    static Inning inning(long seriesId, int matchNo, int inningNo) throws Exception {
        return db(c -> InningRepo.Companion.getInstance(JobSupport.app()).getInning(seriesId, matchNo, inningNo, c));
    }

    /** Idles until the first match's first inning, as Room holds it, meets the condition; returns it. */
    private static Inning inningWhen(StartApp app, long seriesId, java.util.function.Predicate<Inning> done) throws Exception {
        JobSupport.await(app, () -> done.test(inning(seriesId, 1, 1)));
        return inning(seriesId, 1, 1);
    }

    /** The game screen's fragment. */
    private static com.syrolio.clickcrick.screens.gameplay.GamePlayFragment game(StartApp app) {
        for (androidx.fragment.app.Fragment f : app.screen().getChildFragmentManager().getFragments()) {
            if (f instanceof com.syrolio.clickcrick.screens.gameplay.GamePlayFragment) return (com.syrolio.clickcrick.screens.gameplay.GamePlayFragment) f;
        }
        return null;
    }

    /** Confirms the inning's players in their dialog and idles until the game has loaded them. */
    static void confirmPlayers(StartApp app) throws Exception {
        app.step("tap:btn_next");
        JobSupport.await(app, () -> game(app) != null && game(app).viewModel.getBatsmenAtCreaseInfo().size() == 2 && game(app).viewModel.getBowlersInSpellInfo().size() == 2);
    }

    /** Idles until the result dialog shows this title. */
    static void waitForTitle(StartApp app, String title) throws Exception {
        JobSupport.await(app, () -> text(app, "tv_title_custom_dialog").startsWith(title));
    }

    /**
     * From the game screen: the openers and bowlers confirmed, the user's inning simulated to its end,
     * its total then set (999 wins, 0 loses) and the next inning's players confirmed.
     */
    private static void toSecondInning(StartApp app, long seriesId, int matchNo, int userRuns) throws Exception {
        confirmPlayers(app);
        app.step("tap:start_button");
        waitForTitle(app, "End Of Inning");
        assertEquals("End of inning 1", text(app, "tv_message_custom_dialog"));
        Inning first = inning(seriesId, matchNo, 1);
        assertTrue(first.isFinished());
        assertTrue(first.getScore().getBalls() == 120 || first.getScore().getWickets() == 10);
        first.getScore().setRuns(userRuns);
        db(c -> InningRepo.Companion.getInstance(JobSupport.app()).updateInning(first, c));
        app.step("tap:Next Inning");
        confirmPlayers(app);
    }

    /** As toSecondInning, then the second inning simulated to the result. */
    private static Match playMatch(StartApp app, long seriesId, int matchNo, int userRuns) throws Exception {
        toSecondInning(app, seriesId, matchNo, userRuns);
        app.step("tap:start_button");
        // the result, or in a Test the end of the second inning
        JobSupport.await(app, () -> !text(app, "tv_title_custom_dialog").isEmpty() && !"End of inning 1".equals(text(app, "tv_message_custom_dialog")));
        return db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, matchNo, c));
    }

    private static int coins() throws Exception {
        return db(c -> CollectiblesRepository.Companion.getInstance(JobSupport.app()).getUserCoins(c));
    }

    /** J20, J21, J24, J34: both innings played, the won series' coins given and shown on home, its batsmen in career stats. */
    @Test
    public void wonMatchEndsWithResultAndCoinsOnHome() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        int before = coins();
        openGame(app, seriesId);
        assertEquals("gameFragment", app.destination());
        Match match = playMatch(app, seriesId, 1, 999);
        assertTrue(match.isMatchFinished());
        assertEquals("IND", match.getTeamWinner());
        assertEquals("Series Winner : Team IND", text(app, "tv_title_custom_dialog"));
        // the margin in runs, as Room's innings give it; the series' end names its man of the series
        int margin = 999 - inning(seriesId, 1, 2).getScore().getRuns();
        assertEquals("Team IND won the match by " + margin + " runs", text(app, "tv_message_custom_dialog"));
        assertEquals(match.getMatchResultText(), text(app, "tv_message_custom_dialog"));
        assertEquals("Man of the series", text(app, "tv_title_next_batsman_or_man_of_the_match_series"));
        assertTrue(text(app, "tv_message_next_batsman_or_man_of_the_match_series").startsWith("Player "));
        assertEquals("200", text(app, "rewarded_coins"));
        assertEquals(before + 200, coins());
        app.step("tap:Home");
        assertEquals("homeFragment", app.destination());
        assertEquals(String.valueOf(before + 200), text(app, "tv_user_coins"));
        // J34: the match's batsmen reach the career stats' T20 tab
        app.step("tap:view_coins_text");
        assertEquals("careerStatsFragment", app.destination());
        android.view.ViewGroup mostRuns = (android.view.ViewGroup) app.view("rv_user_team_most_runs_table");
        assertTrue(mostRuns.getChildCount() > 0);
        assertTrue(((TextView) mostRuns.getChildAt(0).findViewById(R.id.tv_player_name)).getText().toString().startsWith("Player "));
    }

    /** J24: a won first match of two names its man of the match and offers the next match, which the series home starts. */
    @Test
    public void nextMatchOpensTheSeriesHome() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 2);
        openGame(app, seriesId);
        playMatch(app, seriesId, 1, 999);
        assertEquals("Man of the match", text(app, "tv_title_next_batsman_or_man_of_the_match_series"));
        assertTrue(text(app, "tv_message_next_batsman_or_man_of_the_match_series").startsWith("Player "));
        app.step("tap:Next Match");
        assertEquals("seriesHomeFragment", app.destination());
        assertEquals(seriesId, tossArguments(app).getLong("seriesId"));
    }

    /** J24: a lost series offers a rematch for half the series win in coins; it starts the match again from its toss. */
    @Test
    public void rematchRestartsTheMatch() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        db(c -> CollectiblesRepository.Companion.getInstance(JobSupport.app()).addUserCoins(50, c));
        openGame(app, seriesId);
        Match lost = playMatch(app, seriesId, 1, 0);
        assertEquals("AUS", lost.getTeamWinner());
        // the chase ends as soon as the target of one run is passed
        Score chase = inning(seriesId, 1, 2).getScore();
        assertTrue(chase.getRuns() > 0 && chase.getBalls() < 120);
        assertEquals("Team AUS won the match by " + (10 - chase.getWickets()) + " wickets", text(app, "tv_message_custom_dialog"));
        app.step("tap:50)");
        assertEquals("zalneDexFragment", app.destination());
        assertEquals(1, tossArguments(app).getInt("matchNo"));
        Match again = db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, 1, c));
        assertFalse(again.isMatchFinished());
        assertEquals(null, again.getTeamBattingFirst());
    }

    private static Bundle tossArguments(StartApp app) {
        return Navigation.findNavController(app.activity(), R.id.myNavHostFragment).getCurrentBackStackEntry().getArguments();
    }

    /** J27: View Stats shows the played match's numbers: the runs chart ends at the second inning's runs. */
    @Test
    public void viewStatsShowsTheMatchNumbers() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 2);
        openGame(app, seriesId);
        playMatch(app, seriesId, 1, 999);
        Inning second = inning(seriesId, 1, 2);
        app.step("tap:View Stats");
        com.github.mikephil.charting.charts.LineChart runs = (com.github.mikephil.charting.charts.LineChart) app.view("line_chart_runs_trend");
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet chased = runs.getData().getDataSetByIndex(1);
        assertEquals(second.getScore().getRuns(), (int) chased.getEntryForIndex(chased.getEntryCount() - 1).getY());
    }

    /** J20, J23: a ball bowled by its button is scored in Room (a wicket shows its dialog); undo restores the inning before it. */
    @Test
    public void ballIsScoredAndUndone() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        app.step("tap:one_button");
        // a delivery, a wide or no-ball too, adds to the inning's ball life
        Inning after = inningWhen(app, seriesId, in -> in.getBallLife() != 0);
        assertEquals(1, after.getBallLife());
        assertFalse(new Score(0, 0, 0).equals(after.getScore()));
        // a wicket with the ball shows its fall-of-wicket dialog first
        if (after.getScore().getWickets() == 1) {
            assertEquals("Fall Of Wicket", text(app, "tv_title_custom_dialog"));
            continueAfterWicket(app);
        }
        app.step("tap:undo_button");
        assertEquals(new Score(0, 0, 0), inningWhen(app, seriesId, in -> in.getBallLife() == 0).getScore());
        assertEquals("Team IND 0/0", text(app, "player_info_text"));
    }

    /** J24: in a Test, the user's side 200 ahead after two innings is asked about the follow-on; Yes sends the other side in again. */
    @Test
    public void followOnIsAskedAndFollowed() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.TEST, 1);
        openGame(app, seriesId);
        // a Test inning of the other side may pass 800 runs: the user's lead stays past 200 whatever it scores
        playMatch(app, seriesId, 1, 99999);
        assertEquals("Yes", text(app, "tv_negative_button"));
        app.step("tap:Yes");
        confirmPlayers(app);
        Inning third = inning(seriesId, 1, 3);
        assertEquals("AUS", third.getTeamBatting());
    }

    /** Goes on past a fall-of-wicket dialog: Continue, or, where a review is offered instead, the next batsman picked. */
    private static void continueAfterWicket(StartApp app) throws Exception {
        if (app.view("Continue") != null) {
            app.step("tap:Continue");
        } else {
            app.step("tap:Select Next Batsman");
            pickNextBatsman(app);
        }
    }

    /** Taps the players of "Choose Next Batsman" in turn until one who can bat closes the dialog. */
    private static void pickNextBatsman(StartApp app) throws Exception {
        JobSupport.await(app, () -> app.view("rv_inning_players_table") != null);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.view("rv_inning_players_table");
        for (int k = 0; list != null && k < list.getAdapter().getItemCount() && app.view("rv_inning_players_table") != null; k++) {
            list.scrollToPosition(k);
            app.settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(k);
            if (row != null) row.itemView.performClick();
            app.settle();
        }
    }

    /** Taps next_button for a full over; idles until Room holds the over and no dialog waits, going on past each wicket. */
    private static Inning playOver(StartApp app, long seriesId, int inningNo) throws Exception {
        return playOver(app, seriesId, inningNo, "next_button");
    }

    /** As above, through another control that plays the over (the next-over card's word). */
    private static Inning playOver(StartApp app, long seriesId, int inningNo, String button) throws Exception {
        int target = inning(seriesId, 1, inningNo).getScore().getBalls() / 6 * 6 + 6;
        app.step("tap:" + button);
        Inning inning = inning(seriesId, 1, inningNo);
        for (long end = JobSupport.deadline(), quiet = 0; quiet < 2 && System.nanoTime() < end; ) {
            if ("Fall Of Wicket".equals(text(app, "tv_title_custom_dialog"))) {
                continueAfterWicket(app);
                quiet = 0;
                continue;
            }
            app.settle();
            inning = inning(seriesId, 1, inningNo);
            quiet = (inning.getScore().getBalls() >= target || inning.isFinished()) && app.dialog() == null ? quiet + 1 : 0;
        }
        return inning;
    }

    /** The game screen's score, overs and striker's runs and balls, as Room's inning and the striker's stats hold them. */
    private static void assertScoreShown(StartApp app, long seriesId) throws Exception {
        Inning inning = inning(seriesId, 1, 1);
        Score score = inning.getScore();
        String striker = inning.getBatsmanOnStrike() == 0 ? inning.getBatsman1() : inning.getBatsman2();
        // a batsman new in after a wicket has no row until he faces a ball
        PlayerInningStats stats = JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getPlayerInningStats(seriesId, 1, 1, striker));
        BattingStats batting = stats == null ? new BattingStats() : stats.getBattingStats();
        assertEquals("Team IND " + score.getRuns() + "/" + score.getWickets(), text(app, "player_info_text"));
        assertEquals(score.getBalls() / 6 + "." + score.getBalls() % 6 + " ov", text(app, "player_info_value"));
        assertEquals(batting.getRunsScored() + " runs, " + batting.getBallsFaced() + " balls", text(app, "player_stat" + (inning.getBatsmanOnStrike() + 1)));
    }

    /** The top of a shown view in its window. */
    private static int top(StartApp app, String id) {
        int[] at = new int[2];
        app.view(id).getLocationInWindow(at);
        return at[1];
    }

    /**
     * J20, J26: a full over is played from its card; the game screen and the scorecard tab show the inning's score as Room
     * holds it, and the next ball changes it; the card that simulates the rest of the inning ends it.
     */
    @Test
    public void fullOverShowsOnTheScorecard() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        // The cards that the game listens to show their words and take a tap (the start command refuses a view without a size).
        for (String card : new String[]{"Match charts", "Progress charts", "details_container"}) {
            app.step("tap:" + card);
            assertTrue(card, app.dialog() != null);
            app.step("back");
        }
        Score score = playOver(app, seriesId, 1, "Play next over").getScore();
        assertEquals(6, score.getBalls());
        assertScoreShown(app, seriesId);
        app.step("tap:Score\nCard");
        assertEquals(score.getRuns() + "/" + score.getWickets() + " (1.0 ov)", text(app, "tv_team_score_inning1"));
        // Inning 1 under its team's name: its batting rows, then its bowling rows.
        assertTrue(top(app, "tv_team_name_inning1") < top(app, "top_recycler_view") && top(app, "top_recycler_view") < top(app, "fifth_recycler_view"));
        // The over's batsmen and bowlers are laid out as rows, not only held by the adapters.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) app.view("top_recycler_view")).getChildCount() > 0);
        assertTrue(((androidx.recyclerview.widget.RecyclerView) app.view("fifth_recycler_view")).getChildCount() > 0);
        app.step("tap:Game\nPlay");
        app.step("tap:one_button");
        if (inningWhen(app, seriesId, in -> !in.getScore().equals(score)).getScore().getWickets() > score.getWickets()) {
            waitForTitle(app, "Fall Of Wicket");
            continueAfterWicket(app);
        }
        assertScoreShown(app, seriesId);
        app.step("tap:Simulate rest of inning");
        waitForTitle(app, "End Of Inning");
        assertTrue(inning(seriesId, 1, 1).isFinished());
    }

    /**
     * J22: the user's bowlers tire over by over; the next over then asks first, and the user's energy bottle
     * charges the side full again.
     */
    @Test
    public void tiredBowlerIsRecharged() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        JobSupport.room(() -> {
            app.dao.CollectiblesDao dao = GameDatabase.getInstance(JobSupport.app()).collectiblesDao();
            Collectibles collectibles = dao.get();
            collectibles.setEnergyDrinks(1);
            dao.update(collectibles);
            return null;
        });
        openGame(app, seriesId);
        toSecondInning(app, seriesId, 1, 999);
        assertEquals("1", text(app, "title_text"));
        com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel viewModel = game(app).viewModel;
        for (int i = 0; i < 12 && !Integer.valueOf(viewModel.getRechargeBowlerEnergyAction()).equals(viewModel.getAction().getValue()); i++) {
            playOver(app, seriesId, 2);
        }
        Inning tired = inning(seriesId, 1, 2);
        assertEquals(48, tired.getScore().getBalls());
        app.step("tap:next_button");
        assertTrue(app.view("Bowler Energy is low") != null);
        app.step("tap:Use Energy Bottle");
        JobSupport.await(app, () -> viewModel.getAction().getValue() == null);
        Match match = db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, 1, c));
        assertEquals(1, match.getEnergyBottlesConsumed());
        String bowler = tired.getCurrentBowler() == 0 ? tired.getBowler1() : tired.getBowler2();
        assertEquals(20, (int) JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getPlayerInningStats(seriesId, 1, 2, bowler).getEnergyLevel()));
        assertEquals("0", text(app, "title_text"));
        assertEquals(54, playOver(app, seriesId, 2).getScore().getBalls());
    }

    /**
     * J23: a wicket given LBW offers the DRS review (each ball here is undone until one falls so); the rewarded
     * ad runs it: success restores the ball before, failure moves on to the next batsman's pick.
     */
    @Test
    public void lbwReviewRestoresTheBallOrMovesOn() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        for (int i = 0; i < 500 && app.view("Watch Ad & Take DRS Review") == null; i++) {
            if (app.dialog() != null) continueAfterWicket(app);
            app.step("tap:undo_button");
            inningWhen(app, seriesId, in -> in.getBallLife() == 0);
            app.step("tap:one_button");
            if (inningWhen(app, seriesId, in -> in.getBallLife() != 0).getScore().getWickets() == 1) waitForTitle(app, "Fall Of Wicket");
        }
        org.robolectric.shadows.ShadowToast.reset();
        app.step("tap:Watch Ad & Take DRS Review");
        JobSupport.await(app, () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        Score score = inning(seriesId, 1, 1).getScore();
        if ("Review Successful".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) {
            assertEquals(new Score(0, 0, 0), inningWhen(app, seriesId, in -> in.getScore().getBalls() == 0).getScore());
        } else {
            assertEquals("Review Unsuccessful", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(1, score.getWickets());
            JobSupport.await(app, () -> app.view("rv_inning_players_table") != null);
            assertEquals("Choose Next Batsman", text(app, "tv_inning_players_title"));
            pickNextBatsman(app);
            assertEquals(null, app.dialog());
        }
    }
}
