package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.collectibles.CollectiblesRepository;
import app.core.AppConstants;
import app.core.SoundManager;
import app.cricket.dialogs.DismissalType;
import app.cricket.dialogs.InningPlayerSelectDialog;
import app.dao.PlayerStatsDao;
import app.match.BallPredictor;
import app.repository.InningRepo;
import app.repository.MatchesRepo;
import app.repository.SeriesRepo;

import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;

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
                // the series' teams, as TeamRepo.setTeamsInSeriesGrouped stores them when a series starts
                GameDatabase.getInstance(JobSupport.app()).teamDao().insertTeamSeries(new TeamSeries(team, seriesId, 0));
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

    /**
     * Confirms the inning's players in their dialog and idles until the game has loaded them; the day's weather and
     * pitch, shown when a match (or a Test's day) starts, is answered Okay. Returns that dialog's title and text, or null.
     */
    static String confirmPlayers(StartApp app) throws Exception {
        app.step("tap:btn_next");
        // the game has loaded the players of the inning that Room now holds as current
        JobSupport.await(app, () -> {
            GamePlayViewModel vm = game(app) == null ? null : game(app).viewModel;
            if (vm == null || vm.getBatsmenAtCreaseStats().size() != 2 || vm.getBowlersInSpellInfo().size() != 2) return false;
            PlayerInningStats batting = vm.getBatsmenAtCreaseStats().get(0);
            Inning current = db(c -> InningRepo.Companion.getInstance(JobSupport.app()).getCurrentInning(batting.getSeriesId(), batting.getMatchNo(), c));
            return current != null && current.getInningNo() == batting.getInningNo();
        });
        app.settle();
        if (game(app).getParentFragmentManager().findFragmentByTag("start_of_day_dialog") == null) return null;
        String day = text(app, "tv_title_custom_dialog") + ": " + text(app, "tv_message_custom_dialog");
        app.step("tap:Okay");
        return day;
    }

    /** Answers Okay to the notices on top (an achievement, the start of a day); true if there was one. */
    private static boolean okay(StartApp app) throws Exception {
        boolean any = false;
        for (; app.view("Okay") != null; any = true) app.step("tap:Okay");
        return any;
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
        simulate(app);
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
        simulate(app);
        // the result, or in a Test the end of the second inning
        JobSupport.await(app, () -> !text(app, "tv_title_custom_dialog").isEmpty() && !"End of inning 1".equals(text(app, "tv_message_custom_dialog")));
        return db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, matchNo, c));
    }

    /** Taps Simulate inning until a dialog ends it; where it stops to ask for the user's next bowler, picks one and simulates on. */
    static void simulate(StartApp app) throws Exception {
        GamePlayViewModel vm = game(app).viewModel;
        app.step("tap:start_button");
        for (int i = 0; i < 500; i++) {
            JobSupport.await(app, () -> !text(app, "tv_title_custom_dialog").isEmpty() || bowlerAsked(vm));
            if (!bowlerAsked(vm)) return;
            app.step("tap:start_button");
            JobSupport.await(app, () -> app.view("Switch Bowler") != null || app.view("rv_inning_players_table") != null);
            if (app.view("Switch Bowler") != null) app.step("tap:Switch Bowler");
            pick(app, -1);
            app.step("tap:start_button");
        }
    }

    /** The game waits for the user's next bowler: he has used his overs, or is tired. */
    private static boolean bowlerAsked(GamePlayViewModel vm) {
        Integer action = vm.getAction().getValue();
        return action != null && (action == vm.getChooseBowlerAction() || action == vm.getRechargeBowlerEnergyAction());
    }

    /** The rows of the open inning players dialog, once listed. */
    private static RecyclerView pickList(StartApp app) throws Exception {
        JobSupport.await(app, () -> app.view("rv_inning_players_table") != null && ((RecyclerView) app.view("rv_inning_players_table")).getAdapter().getItemCount() > 0);
        return (RecyclerView) app.view("rv_inning_players_table");
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<InningPlayerSelector> rows(RecyclerView list) {
        return ((app.ui.adapter.InningPlayerAdapter) list.getAdapter()).getCurrentList();
    }

    /** Taps row k of the list (-1: of the bowlers who may bowl, keeper aside, the one with the most energy); idles until the game has reloaded. */
    private static void pick(StartApp app, int k) throws Exception {
        RecyclerView list = pickList(app);
        if (k < 0) for (int i = 0; i < rows(list).size(); i++) {
            InningPlayerSelector row = rows(list).get(i);
            if (InningPlayerSelectDialog.canSelectPlayer(null, row) && !AppConstants.wicketkeeperRole.equals(row.getBowlingStyle())
                    && (k < 0 || row.getEnergyLevel() > rows(list).get(k).getEnergyLevel())) k = i;
        }
        list.scrollToPosition(k);
        app.settle();
        list.findViewHolderForAdapterPosition(k).itemView.performClick();
        GamePlayViewModel vm = game(app).viewModel;
        JobSupport.await(app, () -> app.view("rv_inning_players_table") == null && vm.getAction().getValue() == null);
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
        topTeamsShown(app);
        app.step("tap:Next Match");
        assertEquals("seriesHomeFragment", app.destination());
        assertEquals(seriesId, tossArguments(app).getLong("seriesId"));
    }

    /** The result dialog's top-team table (sectionFour) shows its teams' rows, laid out. */
    static void topTeamsShown(StartApp app) {
        RecyclerView table = (RecyclerView) app.view("rv_top_team_in_series_table");
        assertTrue(app.view("top_team_in_series_linear_layout") != null && table != null && table.getChildCount() > 0);
        View row = table.getChildAt(0);
        assertTrue(row.getHeight() > 0 && !((TextView) row.findViewById(R.id.tv_team_name)).getText().toString().isEmpty());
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
        okay(app);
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

    /** Taps next_button for a full over; idles until Room holds the over and no dialog waits, going on past each wicket (where the over stops). */
    private static Inning playOver(StartApp app, long seriesId, int inningNo) throws Exception {
        return playOver(app, seriesId, inningNo, "next_button");
    }

    /** As above, through another control that plays the over (the next-over card's word). */
    private static Inning playOver(StartApp app, long seriesId, int inningNo, String button) throws Exception {
        int target = inning(seriesId, 1, inningNo).getScore().getBalls() / 6 * 6 + 6;
        app.step("tap:" + button);
        Inning inning = inning(seriesId, 1, inningNo);
        for (long end = JobSupport.deadline(), quiet = 0; quiet < 2 && System.nanoTime() < end; ) {
            if (okay(app)) continue;
            if ("Fall Of Wicket".equals(text(app, "tv_title_custom_dialog"))) {
                continueAfterWicket(app);
                inning = inning(seriesId, 1, inningNo);
                if (inning.getScore().getBalls() < target && !inning.isFinished()) app.step("tap:next_button");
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
     * J22: the user's bowlers, low on energy, tire over by over; the next over then asks first, and the user's
     * energy bottle charges the side full again.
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
            // in T20 a bowler tires with his fourth over, his last: the user's start the second inning at 6 of 20
            for (int n = 1; n <= 11; n++) GameDatabase.getInstance(JobSupport.app()).playerStatsDao().insertInningStats(
                    new PlayerInningStats(seriesId, 1, 2, "IND" + n, new BattingStats(), new BowlingStats(), 0, 0, null, null, 6));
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
        assertEquals(12, tired.getScore().getBalls());
        app.step("tap:next_button");
        assertTrue(app.view("Bowler Energy is low") != null);
        app.step("tap:Use Energy Bottle");
        JobSupport.await(app, () -> viewModel.getAction().getValue() == null);
        Match match = db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, 1, c));
        assertEquals(1, match.getEnergyBottlesConsumed());
        String bowler = tired.getCurrentBowler() == 0 ? tired.getBowler1() : tired.getBowler2();
        assertEquals(20, (int) JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getPlayerInningStats(seriesId, 1, 2, bowler).getEnergyLevel()));
        assertEquals("0", text(app, "title_text"));
        assertEquals(18, playOver(app, seriesId, 2).getScore().getBalls());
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

    /** The inning's runs, wickets and legal balls as its Ball rows in Room sum them. */
    private static Score ballsScore(long seriesId, int inningNo) throws Exception {
        return JobSupport.room(() -> {
            app.dao.BallDao balls = GameDatabase.getInstance(JobSupport.app()).ballDao();
            Score sum = new Score(0, balls.getBallsInOver(seriesId, 1, inningNo).size(), 0);
            for (RunsInOver over : balls.getRunsPerOver(seriesId, 1, inningNo)) {
                sum.setRuns(sum.getRuns() + over.getRuns());
                for (Ball ball : balls.getBallsInRange(seriesId, 1, inningNo, over.getOverNo())) if (ball.getWideRuns() == 0 && ball.getNoballRuns() == 0) sum.setBalls(sum.getBalls() + 1);
            }
            return sum;
        });
    }

    /** Two quick taps on Simulate inning play the inning once, to its end, with no wicket's dialog left behind; Room's inning is the sum of its balls. */
    @Test
    public void simulateTappedTwicePlaysOneInning() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        JobSupport.tapOnly(app, "start_button");
        JobSupport.tapOnly(app, "start_button");
        waitForTitle(app, "End Of Inning");
        Inning first = inning(seriesId, 1, 1);
        assertTrue(first.isFinished());
        assertEquals(ballsScore(seriesId, 1), first.getScore());
        assertEquals(null, game(app).getParentFragmentManager().findFragmentByTag("fall_of_wicket_dialog"));
    }

    /** Taps Next over until a wicket's dialog shows; the inning then, as Room holds it, or null where the inning ends first. */
    private static Inning toWicket(StartApp app, long seriesId) throws Exception {
        while (!inning(seriesId, 1, 1).isFinished()) {
            int target = inning(seriesId, 1, 1).getScore().getBalls() / 6 * 6 + 6;
            app.step("tap:next_button");
            JobSupport.await(app, () -> app.dialog() != null || inning(seriesId, 1, 1).getScore().getBalls() >= target || inning(seriesId, 1, 1).isFinished());
            app.settle();
            okay(app);
            if ("Fall Of Wicket".equals(text(app, "tv_title_custom_dialog"))) return inning(seriesId, 1, 1);
        }
        return null;
    }

    /** Of the batsmen at the crease, the one who has not batted yet (the one sent in for the batsman out), or null. */
    private static String sentIn(Inning inning) throws Exception {
        java.util.List<String> batted = JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getBatsmenPlayedInInning(inning.getSeriesId(), 1, inning.getInningNo()));
        return !batted.contains(inning.getBatsman1()) ? inning.getBatsman1() : !batted.contains(inning.getBatsman2()) ? inning.getBatsman2() : null;
    }

    /** Next over stops at a wicket: no ball more until its dialog is answered, the batsman sent in has faced none; the over then goes on. */
    @Test
    public void nextOverStopsAtAWicket() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        Inning at = toWicket(app, seriesId);
        if (at == null) return; // an inning without a wicket
        app.settle();
        assertEquals(at, inning(seriesId, 1, 1));
        assertTrue(sentIn(at) != null);
        continueAfterWicket(app);
        Inning after = playOver(app, seriesId, 1);
        assertTrue(after.isFinished() || after.getScore().getBalls() % 6 == 0);
    }

    /**
     * "Choose Next Batsman" puts the pick in the place of the batsman sent in for the one out, whichever end he
     * is at, and replaces no one else; its rows are compact and show the names.
     */
    @Test
    public void nextBatsmanTakesThePlaceOfTheOneOut() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        Inning at = toWicket(app, seriesId);
        if (at == null) return;
        String sentIn = sentIn(at);
        app.step("tap:Select Next Batsman");
        RecyclerView list = pickList(app);
        assertEquals("Choose Next Batsman", text(app, "tv_inning_players_title"));
        float dp = list.getResources().getDisplayMetrics().density;
        int k = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.player_bat_bowl_stat1);
            InningPlayerSelector player = rows(list).get(list.getChildAdapterPosition(row));
            assertTrue(row.getHeight() < 100 * dp && name.getWidth() > 0 && name.getText().toString().equals(player.getName()));
            if (k < 0 && InningPlayerSelectDialog.canSelectPlayer(null, player) && !player.getPlayerId().equals(sentIn)) k = list.getChildAdapterPosition(row);
        }
        String picked = rows(list).get(k).getPlayerId();
        pick(app, k);
        Inning after = inning(seriesId, 1, 1);
        assertEquals(at.getBatsman1().equals(sentIn) ? picked : at.getBatsman1(), after.getBatsman1());
        assertEquals(at.getBatsman2().equals(sentIn) ? picked : at.getBatsman2(), after.getBatsman2());
    }

    /** A pick in a dialog left open while the inning ended writes nothing: Room's finished inning stays as it ended. */
    @Test
    public void stalePickWritesNothing() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        app.step("tap:result_card_b");
        RecyclerView list = pickList(app);
        // the inning simulated to its end behind the open dialog
        game(app).onEndOfSeriesMatchInning();
        waitForTitle(app, "End Of Inning");
        Inning ended = inning(seriesId, 1, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        assertEquals(ended, inning(seriesId, 1, 1));
        assertTrue(ended.isFinished());
    }

    /**
     * No bowler bowls past his format's overs (4 in a T20): the opponent brings on the next of his bowling
     * order; the user's simulation stops to ask, where his spent bowler can't be picked.
     */
    @Test
    public void bowlersKeepToTheirOvers() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        toSecondInning(app, seriesId, 1, 999);
        GamePlayViewModel vm = game(app).viewModel;
        app.step("tap:start_button");
        JobSupport.await(app, () -> !text(app, "tv_title_custom_dialog").isEmpty() || bowlerAsked(vm));
        Inning asked = inning(seriesId, 1, 2);
        if (!asked.isFinished()) {
            // the first bowler's fourth over was the eighth
            assertEquals(vm.getChooseBowlerAction(), (int) vm.getAction().getValue());
            assertEquals(48, asked.getScore().getBalls());
            app.step("tap:start_button");
            assertEquals("Choose bowler", text(app, "tv_inning_players_title"));
            String spent = asked.getCurrentBowler() == 0 ? asked.getBowler1() : asked.getBowler2();
            for (InningPlayerSelector row : rows(pickList(app))) if (row.getPlayerId().equals(spent)) assertFalse(InningPlayerSelectDialog.canSelectPlayer(null, row));
            pick(app, -1);
            simulate(app);
        }
        for (int n = 1; n <= 2; n++) {
            final int no = n;
            int balls = 0;
            for (BowlerScore bowler : JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getBowlersScores(seriesId, 1, no))) {
                assertTrue(bowler.getScore().getBallsBowled() <= 24);
                balls += bowler.getScore().getBallsBowled();
            }
            // all the inning's balls: a full inning takes five bowlers at least
            assertEquals(inning(seriesId, 1, no).getScore().getBalls(), balls);
        }
    }

    /** The view by id in the shown dialog of the tag, or null. */
    private static String dialogText(StartApp app, String tag, int id) {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) game(app).getParentFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null ? null : ((TextView) f.getDialog().findViewById(id)).getText().toString();
    }

    /**
     * A Test opens with the day's weather and pitch and shows the next day's after 90 overs; with the ball 80
     * overs old the user, bowling, is offered the new ball, and Yes restarts its age, which the Info tab counts down.
     */
    @Test
    public void testShowsItsDaysAndOffersTheNewBall() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.TEST, 1);
        Match match = db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).getMatch(seriesId, 1, c));
        match.setTeamBattingFirst("AUS");
        db(c -> MatchesRepo.Companion.getInstance(JobSupport.app()).updateMatch(match, c));
        openGame(app, seriesId);
        assertEquals("Day 1: - Weather is Sunny\n- Pitch is Flat\n- Overall should be a good batting surface", confirmPlayers(app));
        // 89 overs played, the ball 79 overs old
        Inning first = inning(seriesId, 1, 1);
        first.getScore().setBalls(534);
        first.setBallLife(474);
        db(c -> InningRepo.Companion.getInstance(JobSupport.app()).updateInning(first, c));
        GamePlayViewModel vm = game(app).viewModel;
        game(app).onResumeMatch();
        JobSupport.await(app, () -> vm.inning().getBallLife() == 474);
        app.step("tap:Info");
        assertEquals("1ov", text(app, "newBallOvrsDueIconText"));
        app.step("tap:Game\nPlay");
        app.step("tap:next_button");
        for (long end = JobSupport.deadline(); app.view("New Ball is due. Do you want to take it") == null && System.nanoTime() < end; ) {
            if ("Fall Of Wicket".equals(text(app, "tv_title_custom_dialog"))) continueAfterWicket(app);
            else if (app.dialog() == null && inning(seriesId, 1, 1).getScore().getBalls() < 540) app.step("tap:next_button");
            else app.settle();
        }
        assertEquals("Day 2", dialogText(app, "start_of_day_dialog", R.id.tv_title_custom_dialog));
        app.step("tap:Yes");
        JobSupport.await(app, () -> inning(seriesId, 1, 1).getBallLife() == 0);
        app.step("tap:Okay");
        app.step("tap:Info");
        assertEquals("80ov", text(app, "newBallOvrsDueIconText"));
    }

    /**
     * A T20 opens with its weather and pitch; in ball-by-ball mode each shot shows its chance of runs and of a
     * wicket as the predictor gives them for the batsman and bowler at the crease; a tap on a row of the score board
     * shows the player's info; the Info tab has no new ball card.
     */
    @Test
    public void scoreBoardShowsPredictionsAndPlayerInfo() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        assertTrue(confirmPlayers(app).startsWith("Start of Play: - Weather is Sunny"));
        GamePlayViewModel vm = game(app).viewModel;
        Inning inning = vm.inning();
        java.util.List<AggressionType> aggression = java.util.Arrays.asList(inning.getUserTeamAggression(), inning.getOppTeamAggression(), AggressionType.NORMAL, AggressionType.NORMAL);
        BallType[] shots = {BallType.DOT, BallType.ONE, BallType.TWO, BallType.FOUR, BallType.SIX};
        String[] views = {"0", "1", "2", "4", "6"};
        for (int i = 0; i < shots.length; i++) {
            BallPredictorResult p = BallPredictor.predictBall(inning, inning.getBatsmanOnStrike(), vm.getBatsmenAtCreaseInfo(), vm.getBowlersInSpellInfo(),
                    vm.getBatsmenAtCreaseStats(), vm.getBowlersInSpellStats(), aggression, shots[i], "Mumbai", true, Pitch.Flat, Weather.Sunny, Format.T20,
                    vm.getSeries().getDifficulty(), false);
            assertEquals(String.valueOf((int) p.getScoringPercent()), text(app, "percentage_score" + views[i]));
            assertEquals(String.valueOf((int) p.getWicketsPercent()), text(app, "percentage_score" + views[i] + "_out"));
        }
        app.step("tap:player_row1");
        assertEquals("Batsman Info", text(app, "tv_title_custom_dialog"));
        assertTrue(text(app, "tv_message_custom_dialog").contains(vm.getBatsmenAtCreaseInfo().get(0).getInfo().getName()));
        app.step("tap:Okay");
        app.step("tap:player_row3");
        assertEquals("Bowler Info", text(app, "tv_title_custom_dialog"));
        assertTrue(text(app, "tv_message_custom_dialog").contains(vm.getBowlersInSpellInfo().get(0).getInfo().getName()));
        app.step("tap:Okay");
        app.step("tap:Info");
        assertEquals(null, app.view("btn_new_ball"));
    }

    /** A clip of the commentary (score or wicket), of the language's suffix, has been played. */
    private static boolean commentaryPlayed(String suffix) {
        for (java.util.Map.Entry<String, SoundPlayer> clip : SoundManager.getInstance().sounds.entrySet()) {
            if ((clip.getKey().startsWith("score") || clip.getKey().startsWith("wicket")) && clip.getKey().endsWith(suffix) && clip.getValue().getPlayer() != null) return true;
        }
        return false;
    }

    /**
     * With Commentary on in Hindi a ball plays its Hindi clip, with it off only the effects; a wicket's dismissal,
     * drawn once, is on its ball in Room and, with the bowler's name, in the batsman's stats, the fall-of-wicket dialog
     * (which offers the review for an LBW only) and the Score Card.
     */
    @Test
    public void commentaryAndTheDismissal() throws Exception {
        // a new process: no clip played yet; the user turns the commentary on in Hindi (a new user's starts off)
        SoundManager.instance = null;
        StartApp app = JobSupport.launch();
        app.step("tap:btn_settings");
        app.step("tap:Commentary");
        app.step("tap:Commentary Language");
        app.step("tap:Hindi");
        app.step("back");
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        GamePlayViewModel vm = game(app).viewModel;
        app.step("tap:one_button");
        // a ball of 5 runs has no clip of its own
        JobSupport.await(app, () -> commentaryPlayed("Hindi") || vm.getLatestBall().getValue() != null && vm.getLatestBall().getValue().getTotalRuns() == 5);
        assertTrue(commentaryPlayed("Hindi") || vm.getLatestBall().getValue().getTotalRuns() == 5);
        // the clip's length, then the commentary off
        for (int i = 0; i < 3; i++) app.settle();
        if (app.dialog() != null) continueAfterWicket(app);
        // the Settings switch off (it writes the preference that each ball reads)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(JobSupport.app()).edit()
                .putBoolean(JobSupport.app().getString(R.string.commentary_pref_key), false).commit();
        for (SoundPlayer clip : SoundManager.getInstance().sounds.values()) clip.setPlayer(null);
        int life = inning(seriesId, 1, 1).getBallLife();
        app.step("tap:one_button");
        inningWhen(app, seriesId, in -> in.getBallLife() > life);
        app.settle();
        assertFalse(commentaryPlayed(""));
        if (app.dialog() != null) continueAfterWicket(app);

        if (toWicket(app, seriesId) == null) return; // an inning without a wicket
        java.util.List<Ball> wickets = JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).ballDao().getBallsInOver(seriesId, 1, 1));
        Ball last = null;
        for (Ball ball : wickets) {
            assertTrue(ball.getDismissalType() != null);
            if (last == null || ball.getOverNo() * 100 + ball.getBallNo() > last.getOverNo() * 100 + last.getBallNo()) last = ball;
        }
        String bowler = "Player " + last.getBowlerId(), batsman = last.getBatsmanId();
        String dismissal = JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).playerStatsDao().getPlayerInningStats(seriesId, 1, 1, batsman)).getBattingStats().getDismissalTypeText();
        switch (last.getDismissalType()) {
            case BOWLED: assertEquals("b " + bowler, dismissal); break;
            case LBW: assertEquals("lbw b " + bowler, dismissal); break;
            default: assertTrue(dismissal, dismissal.matches("c Player AUS\\d+ b " + bowler));
        }
        assertEquals(dismissal, text(app, "tv_message2_custom_dialog"));
        assertEquals(last.getDismissalType() == DismissalType.LBW, app.view("Watch Ad & Take DRS Review") != null);
        continueAfterWicket(app);
        app.step("tap:Score\nCard");
        RecyclerView batting = (RecyclerView) app.view("top_recycler_view");
        String shown = null;
        for (int i = 0; i < batting.getChildCount(); i++) {
            View row = batting.getChildAt(i);
            if (((TextView) row.findViewById(R.id.scorecard_player_name)).getText().toString().equals("Player " + batsman))
                shown = ((TextView) row.findViewById(R.id.scorecard_player_dismissal_text)).getText().toString();
        }
        assertEquals(dismissal, shown);
    }

    /** A batsman reaching 50 and a bowler taking his fifth wicket of the inning show their achievements. */
    @Test
    public void fiftyAndFiveWicketsShowTheirAchievements() throws Exception {
        StartApp app = JobSupport.launch();
        long seriesId = newSeries(Format.T20, 1);
        openGame(app, seriesId);
        confirmPlayers(app);
        GamePlayViewModel vm = game(app).viewModel;
        // the batsmen at the crease on 49 runs, the bowlers of the spell on 4 wickets, in the game and in Room
        JobSupport.room(() -> {
            for (PlayerInningStats stats : vm.getBatsmenAtCreaseStats()) stats.getBattingStats().setRunsScored(49);
            for (PlayerInningStats stats : vm.getBowlersInSpellStats()) stats.getBowlingStats().setWicketsTaken(4);
            for (PlayerInningStats stats : vm.getBatsmenAtCreaseStats()) GameDatabase.getInstance(JobSupport.app()).playerStatsDao().insertInningStats(stats);
            for (PlayerInningStats stats : vm.getBowlersInSpellStats()) GameDatabase.getInstance(JobSupport.app()).playerStatsDao().insertInningStats(stats);
            return null;
        });
        // each ball is undone until a run and a wicket have both come
        boolean fifty = false, five = false;
        for (int i = 0; i < 500 && !(fifty && five); i++) {
            app.step("tap:one_button");
            inningWhen(app, seriesId, in -> in.getBallLife() != 0);
            app.settle();
            String title = dialogText(app, "player_achievement_dialog", R.id.tv_title_custom_dialog);
            String message = dialogText(app, "player_achievement_dialog", R.id.tv_message_custom_dialog);
            if ("Batsman Achievement".equals(title)) {
                assertTrue(message, message.matches("Player IND\\d+ scored 5\\d off \\d+ balls"));
                fifty = true;
            } else if (title != null) {
                assertEquals("Bowling Achievement", title);
                assertTrue(message, message.matches("Player AUS\\d+ took a 5-wickets hall"));
                five = true;
            }
            while (app.dialog() != null) if (!okay(app)) continueAfterWicket(app);
            app.step("tap:undo_button");
            inningWhen(app, seriesId, in -> in.getBallLife() == 0);
        }
        assertTrue(fifty && five);
    }
}
