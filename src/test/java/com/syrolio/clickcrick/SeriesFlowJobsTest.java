package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.Collectibles;
import com.syrolio.clickcrick.model.Player;
import com.syrolio.clickcrick.model.Score;
import com.syrolio.clickcrick.model.SeriesMatchSelector;
import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home to the game screen (J13-J19): series group, tournament, series, team, opponent, XI, toss. */
@RunWith(RobolectricTestRunner.class)
public class SeriesFlowJobsTest {
    private StartApp app;

    @Before
    public void setUp() throws Exception {
        JobSupport.reset(false);
        // A previous test's series would be resumed instead of started.
        if (GameDatabase.INSTANCE != null) JobSupport.room(() -> { GameDatabase.INSTANCE.clearAllTables(); return null; });
        app = JobSupport.launch();
    }

    /** Waits until the destination or a shown view has this name. */
    private void until(String what) throws Exception {
        JobSupport.await(app, () -> what.equals(app.destination()) || app.view(what) != null);
    }

    private void tap(String key) throws Exception {
        until(key);
        app.step("tap:" + key);
    }

    private Bundle args() {
        return Navigation.findNavController(app.activity(), R.id.myNavHostFragment).getCurrentBackStackEntry().getArguments();
    }

    /** The first column of a query of Room's tables, for the series just made. */
    private String room(String sql) throws Exception {
        return JobSupport.room(() -> {
            try (Cursor c = GameDatabase.getInstance(JobSupport.app()).getOpenHelper().getReadableDatabase()
                    .query(sql.replace("$S", "(SELECT max(seriesId) FROM Series)"))) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        });
    }

    /** Home, friendly, the first series (Friendly ODI), configured and started: team select. */
    private void friendlyToTeamSelect() throws Exception {
        tap("card_series_type_friendly");
        tap("card_series_select");
        tap("start_series_btn");
        until("teamSelectFragment");
    }

    /** Home again (as back presses would lead), then the friendly series list. */
    private void backToSeriesList() throws Exception {
        Navigation.findNavController(app.activity(), R.id.myNavHostFragment).popBackStack(R.id.homeFragment, false);
        tap("card_series_type_friendly");
        until("btn_resume_series");
    }

    private String text(String key) {
        return ((TextView) app.view(key)).getText().toString();
    }

    /** The user's coins in Room. */
    private static void setCoins(int coins) throws Exception {
        GameDatabase db = GameDatabase.getInstance(JobSupport.app());
        JobSupport.room(() -> {
            Collectibles c = db.collectiblesDao().get();
            if (c == null) db.collectiblesDao().insert(c = new Collectibles());
            c.setCoins(coins);
            db.collectiblesDao().update(c);
            return null;
        });
    }

    /** ... the user's team NLI, the opponent SHA: the XI screen. */
    private void friendlyToXi() throws Exception {
        friendlyToTeamSelect();
        tap("card_team_select");
        until("mibeTroFragment");
        tap("SHA");
        until("welroBexFragment");
    }

    /** The XI screen's auto select, until its label has counted the pick. */
    private void friendlyAutoXi() throws Exception {
        friendlyToXi();
        until("Continue: 0 off 11 selected");
        autoXi();
    }

    private void autoXi() throws Exception {
        // the screen has set up both sides when its status asks to confirm the order
        until("Confirm Playing 11 batting order");
        tap("fab_auto_select");
        JobSupport.await(app, () -> !text("btn_continue_players").startsWith("Continue: 0 "));
    }

    /** The XI screen's auto select and Continue: the toss. */
    private void friendlyXiToToss() throws Exception {
        friendlyAutoXi();
        tap("btn_continue_players");
        until("zalneDexFragment");
    }

    /** ... the toss called and flipped, the user's side batting if it won: the game screen. Whether it won. */
    private boolean friendlyToGame() throws Exception {
        friendlyXiToToss();
        return tossToGame();
    }

    private boolean tossToGame() throws Exception {
        tap("card_toss_head");
        tap("btn_toss_flip");
        JobSupport.await(app, () -> app.view("btn_toss_bat") != null || app.view("They choose to bat first") != null
                || app.view("They choose to bowl first") != null);
        boolean won = app.view("btn_toss_bat") != null;
        tap(won ? "btn_toss_bat" : "btn_toss_continue");
        until("gameFragment");
        return won;
    }

    @Test
    public void j13_seriesGroupCardLeadsToItsTournaments() throws Exception {
        tap("card_tournament");
        assertEquals("seriesTypeSelectFragment", app.destination());
        assertNotNull(app.view("card_series_type_league"));
        tap("card_series_type_women");
        until("velnoVelFragment");
        assertEquals("Women", args().getString("seriesGroup"));
        until("Women's Global Cup");
        assertNotNull(app.view("Women's Global Cup"));
    }

    @Test
    public void j14_tournamentCardOpensItsSeries() throws Exception {
        tap("card_tournament");
        tap("card_series_type_international");
        tap("Global Cup");
        until("calbeDexFragment");
        assertEquals("t_global_cup", args().getString("tournamentId"));
        assertEquals(false, args().getBoolean("isFriendly"));
        until("Global Cup T20");
        assertNotNull(app.view("Global Cup T20"));
        // Top Players is a control with its word: a tap on the word opens the tournament's top players
        tap("Top Players");
        assertEquals("Top players in Global Cup", text("tv_message_custom_dialog"));
    }

    @Test
    public void j15_configuredSeriesStartsAndGoesToTeamSelect() throws Exception {
        tap("card_series_type_friendly");
        tap("card_series_select");
        assertNotNull(app.dialog());
        assertNotNull(app.view("radio_three"));
        tap("start_series_btn");
        until("teamSelectFragment");
        assertEquals("teamSelectFragment", app.destination());
        assertEquals("FR_ODI", room("SELECT seriesType FROM Series WHERE seriesId = $S"));
        assertEquals(room("SELECT max(seriesId) FROM Series"), String.valueOf(args().getLong("seriesId")));
    }

    /** Home, tournament, Global Cup T20 started with the first team (NLI): the series home. */
    private void tournamentToSeriesHome() throws Exception {
        tap("card_tournament");
        tap("card_series_type_international");
        tap("Global Cup");
        tap("card_series_select");
        tap("start_series_btn");
        until("teamSelectFragment");
        tap("card_team_select");
        until("seriesHomeFragment");
    }

    @Test
    public void j16_tournamentTeamSetsTheSeriesUp() throws Exception {
        tournamentToSeriesHome();
        assertEquals("seriesHomeFragment", app.destination());
        assertEquals("NLI", room("SELECT userTeam FROM Series WHERE seriesId = $S"));
        assertEquals("8", room("SELECT count(*) FROM TeamSeries WHERE seriesId = $S"));
        assertTrue(Integer.parseInt(room("SELECT count(*) FROM PlayerTeamSeries WHERE seriesId = $S")) >= 8 * 11);
        assertTrue(Integer.parseInt(room("SELECT count(*) FROM Matches WHERE seriesId = $S")) > 0);
        assertEquals("1", room("SELECT timesPlayed FROM UserTrophy WHERE seriesType = 'GC_T20'"));
    }

    @Test
    public void j17_opponentSetsTheFriendlyUpAndGoesToTheXi() throws Exception {
        friendlyToXi();
        assertEquals("welroBexFragment", app.destination());
        assertEquals(1, args().getInt("matchNo"));
        assertEquals("NLI", room("SELECT userTeam FROM Series WHERE seriesId = $S"));
        assertEquals("SHA", room("SELECT team2 FROM Matches WHERE seriesId = $S AND matchNo = 1"));
        assertEquals("2", room("SELECT count(*) FROM TeamSeries WHERE seriesId = $S"));
    }

    @Test
    public void j18_autoSelectedXiGoesToTheToss() throws Exception {
        friendlyAutoXi();
        WelroBexViewModel vm = ((WelroBexFragment) app.screen()).getViewModel();
        int picked = 11 - Collections.frequency(vm.getSelectedPlayerIds(), "NA");
        // a player found injured on opening the screen is locked out of the pick, and his place stays free
        assertTrue(picked == 11 || picked == 10 && !vm.getLockedPlayerIds().isEmpty());
        for (String injured : vm.getLockedPlayerIds()) assertFalse(vm.getSelectedPlayerIds().contains(injured));
        assertEquals("Continue: " + picked + " off 11 selected", text("btn_continue_players"));
        assertEquals(String.valueOf(picked), room("SELECT count(*) FROM PlayerMatch m JOIN PlayerTeamSeries t ON t.playerId = m.playerId"
                + " AND t.seriesId = m.seriesId WHERE m.seriesId = $S AND m.matchNo = 1 AND t.teamId = 'NLI'"));
        tap("btn_continue_players");
        until("zalneDexFragment");
        assertEquals("zalneDexFragment", app.destination());
        zalneDex.ZalneDexViewModel toss = new androidx.lifecycle.ViewModelProvider(app.screen()).get(zalneDex.ZalneDexViewModel.class);
        JobSupport.await(app, () -> toss.getMatchTitle().getValue() != null);
        assertEquals(toss.getUserTeamLiveData().getValue().getName() + " vs " + toss.getOpponentTeamLiveData().getValue().getName(), toss.getMatchTitle().getValue());
    }

    /** J18: an XI begun by hand and completed by auto select holds eleven different players, the hand-picked best batsman once. */
    @Test
    public void j18_autoSelectCompletesAnXiBegunByHand() throws Exception {
        friendlyToXi();
        until("Confirm Playing 11 batting order");
        WelroBexViewModel vm = ((WelroBexFragment) app.screen()).getViewModel();
        // the fit player with the best batting average, whom auto select picks too
        java.util.List<Player> squad = vm.getPlayers().getValue();
        Player best = squad.stream().filter(p -> !vm.getLockedPlayerIds().contains(p.getInfo().getPlayerId()))
                .max(java.util.Comparator.comparingDouble(p -> p.getStats().getBattingCareerStats().getAverageBatting())).get();
        ((RecyclerView) app.view("player_selector_list")).scrollToPosition(squad.indexOf(best));
        tap(best.getInfo().getName());
        until("Continue: 1 off 11 selected");
        tap("fab_auto_select");
        JobSupport.await(app, () -> !text("btn_continue_players").startsWith("Continue: 1 "));
        java.util.List<String> picked = new java.util.ArrayList<>(vm.getSelectedPlayerIds());
        picked.removeIf("NA"::equals);
        assertEquals(picked.size(), new java.util.HashSet<>(picked).size());
        assertTrue(picked.size() == 11 || picked.size() == 10 && !vm.getLockedPlayerIds().isEmpty());
    }

    @Test
    public void j19_tossDecidesWhoBatsAndOpensTheGame() throws Exception {
        boolean won = friendlyToGame();
        assertEquals("gameFragment", app.destination());
        String battingFirst = room("SELECT teamBattingFirst FROM Matches WHERE seriesId = $S AND matchNo = 1");
        if (won) assertEquals("NLI", battingFirst); else assertNotNull(battingFirst);
    }

    /** J20, J21 on the seed's own players: the first inning, simulated, lasts more balls than it loses wickets and scores runs; each wicket but one on its last ball brings in a batsman not yet out, while the XI has one. */
    @Test
    public void j20_seedPlayersPlayTheFirstInning() throws Exception {
        friendlyToGame();
        long seriesId = args().getLong("seriesId");
        MatchJobsTest.confirmPlayers(app);
        MatchJobsTest.simulate(app);
        MatchJobsTest.waitForTitle(app, "End Of Inning");
        Score score = MatchJobsTest.inning(seriesId, 1, 1).getScore();
        assertTrue(score.getBalls() > score.getWickets() && score.getRuns() > 0);
        // the batting side's XI: an injured player left out of the auto pick leaves it 10
        int xi = Integer.parseInt(room("SELECT count(*) FROM PlayerMatch m JOIN PlayerTeamSeries t ON t.playerId = m.playerId AND t.seriesId = m.seriesId"
                + " WHERE m.seriesId = $S AND m.matchNo = 1 AND t.teamId = (SELECT teamBatting FROM Inning WHERE seriesId = $S AND matchNo = 1 AND inningNo = 1)"));
        // the batsman brought in by a wicket on the inning's last ball faces none and has no row
        boolean lastBallWicket = "1".equals(room("SELECT playerDismissed FROM Ball WHERE seriesId = $S AND matchNo = 1 AND inningNo = 1 ORDER BY overNo DESC, ballNo DESC LIMIT 1"));
        assertEquals(String.valueOf(Math.min(score.getWickets() + (lastBallWicket ? 1 : 2), xi)), room("SELECT count(*) FROM PlayerInningStats WHERE seriesId = $S"
                + " AND matchNo = 1 AND inningNo = 1 AND battingOrder IS NOT NULL"));
    }

    private String title() {
        View v = app.view("tv_title_custom_dialog");
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** On the game screen: each inning's players confirmed and the inning simulated, until the match's result shows. */
    private void playToResult() throws Exception {
        MatchJobsTest.confirmPlayers(app);
        MatchJobsTest.simulate(app);
        if (title().equals("End Of Inning")) {
            app.step("tap:Next Inning");
            playToResult();
        }
    }

    /** The series home's match cards, once the last one is the user's next match (the other teams' matches before it played). */
    @SuppressWarnings("unchecked")
    private java.util.List<SeriesMatchSelector> userMatchCards() throws Exception {
        java.util.concurrent.Callable<java.util.List<SeriesMatchSelector>> cards = () -> {
            View list = app.view("series_matches_list");
            return list == null ? Collections.emptyList() : ((ListAdapter<SeriesMatchSelector, ?>) ((RecyclerView) list).getAdapter()).getCurrentList();
        };
        JobSupport.await(app, () -> !cards.call().isEmpty() && !cards.call().get(cards.call().size() - 1).isAiVsAi());
        return cards.call();
    }

    /** The series home's start of the user's next match, past the remove-ad offer, through the XI and the toss: the game screen. */
    private void seriesHomeToGame() throws Exception {
        int last = userMatchCards().size() - 1;
        for (int i = 0; i < 20 && app.view("Watch Ad & Start Match") == null; i++) {
            ((RecyclerView) app.view("series_matches_list")).scrollToPosition(last);
            app.settle();
        }
        tap("Watch Ad & Start Match");
        until("welroBexFragment");
        if (app.view("Remind Me Later") != null) app.step("tap:Remind Me Later");
        autoXi();
        tap("btn_continue_players");
        until("zalneDexFragment");
        tossToGame();
    }

    /** J24: Back from a finished match leads home through the screens before it, and adds no inning to the match. */
    @Test
    public void j24_backFromAFinishedMatchLeadsHome() throws Exception {
        friendlyToGame();
        playToResult();
        java.util.List<String> passed = new java.util.ArrayList<>();
        for (int i = 0; i < 10 && !"homeFragment".equals(app.destination()); i++) {
            app.step("back");
            passed.add(app.destination());
        }
        assertEquals(java.util.Arrays.asList("gameFragment", "zalneDexFragment", "welroBexFragment", "mibeTroFragment",
                "teamSelectFragment", "calbeDexFragment", "homeFragment"), passed);
        assertEquals("2", room("SELECT count(*) FROM Inning WHERE seriesId = $S AND matchNo = 1"));
    }

    /** J24: in a friendly, Next Match starts the user's next match from the series home, and it is played to its result. */
    @Test
    public void j24_nextFriendlyMatchIsPlayedToItsResult() throws Exception {
        friendlyToGame();
        playToResult();
        MatchJobsTest.topTeamsShown(app);
        app.step("tap:Next Match");
        until("seriesHomeFragment");
        seriesHomeToGame();
        assertEquals(2, args().getInt("matchNo"));
        playToResult();
        assertEquals("1", room("SELECT isMatchFinished FROM Matches WHERE seriesId = $S AND matchNo = 2"));
    }

    /**
     * J24, J29: in a tournament, Next Match leads to the series home, which plays the other teams' matches before the
     * user's next one and shows them; the user's next match is then played to its result.
     */
    @Test
    public void j24_nextTournamentMatchFollowsTheOthersMatches() throws Exception {
        tournamentToSeriesHome();
        seriesHomeToGame();
        playToResult();
        app.step("tap:Next Match");
        until("seriesHomeFragment");
        java.util.List<SeriesMatchSelector> shown = userMatchCards();
        String next = room("SELECT min(matchNo) FROM Matches WHERE seriesId = $S AND isMatchStarted = 0 AND (team1 = 'NLI' OR team2 = 'NLI')");
        assertEquals("0", room("SELECT count(*) FROM Matches WHERE seriesId = $S AND isMatchFinished = 0 AND matchNo < " + next));
        assertEquals(Integer.parseInt(next), shown.size());
        for (int i = 0; i < shown.size() - 1; i++) {
            // each card shows its match's stored result; the user's own match may end level
            String result = shown.get(i).getMatchResultText();
            assertEquals(room("SELECT matchResultText FROM Matches WHERE seriesId = $S AND matchNo = " + (i + 1)), result);
            assertTrue(i + ": " + result, result.contains(" won the match by ") || !shown.get(i).isAiVsAi() && !result.isEmpty());
        }
        seriesHomeToGame();
        assertEquals(next, String.valueOf(args().getInt("matchNo")));
        playToResult();
        assertEquals("1", room("SELECT isMatchFinished FROM Matches WHERE seriesId = $S AND matchNo = " + next));
    }

    @Test
    public void j15_lockedCardOpensTheLockedSeriesDialog() throws Exception {
        tap("card_tournament");
        tap("card_series_type_international");
        tap("Test Championship");
        // Only a tournament's last series is unlocked for a new user.
        tap("Test Masters Series");
        assertNotNull(app.dialog());
        assertTrue(app.view("Series Locked") != null || app.view("Unlock Series") != null);
        assertEquals("calbeDexFragment", app.destination());
    }

    @Test
    public void j15_tooFewCoinsShowTheConfigDialogsRefusal() throws Exception {
        setCoins(149);
        tap("card_series_type_friendly");
        tap("Friendly T20 Series");
        assertEquals("Buy Coins", text("start_series_btn"));
        assertEquals(View.VISIBLE, app.view("insufficient_coins_txt").getVisibility());
        // The same series (150 coins) with enough coins in Room offers the start.
        setCoins(150);
        app.step("tap:select_another_series_btn");
        app.step("back");
        tap("card_series_type_friendly");
        tap("Friendly T20 Series");
        assertEquals("CONFIRM & START SERIES", text("start_series_btn"));
    }

    @Test
    public void j15_startedSeriesResumesFromItsCardAtTheToss() throws Exception {
        friendlyXiToToss();
        backToSeriesList();
        tap("Friendly ODI Series");
        until("zalneDexFragment");
        assertEquals("zalneDexFragment", app.destination());
        assertEquals(room("SELECT max(seriesId) FROM Series"), String.valueOf(args().getLong("seriesId")));
        assertEquals(1, args().getInt("matchNo"));
    }

    @Test
    public void j15_restartDeletesTheSeriesAndConfiguresAgain() throws Exception {
        friendlyToXi();
        String started = room("SELECT max(seriesId) FROM Series");
        backToSeriesList();
        tap("btn_new_series");
        until("start_series_btn");
        assertNotNull(app.view("radio_three"));
        assertEquals("0", room("SELECT count(*) FROM Series WHERE seriesId = " + started));
        assertEquals("0", room("SELECT count(*) FROM Matches WHERE seriesId = " + started));
        tap("start_series_btn");
        until("teamSelectFragment");
        assertEquals("FR_ODI", room("SELECT seriesType FROM Series WHERE seriesId = $S"));
        assertTrue(args().getLong("seriesId") > Long.parseLong(started));
    }
}
