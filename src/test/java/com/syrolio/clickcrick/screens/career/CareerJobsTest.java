package com.syrolio.clickcrick.screens.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.repository.CareerRecordScoresRepo;
import app.repository.MatchEventNotifier;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;
import com.syrolio.clickcrick.screens.serieshome.SeriesHomeJobsTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Career mode (J33) and career stats (J34), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CareerJobsTest {
    @Before
    public void setUp() {
        new SeriesHomeJobsTest().setUp();
    }

    /** J33: the career card leads through the slot picker to career home of that slot, and on to its stats. */
    @Test
    public void careerCardReachesCareerHome() throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        // The card is shown in the career flavour only; its listener is the app's own.
        app.activity().findViewById(R.id.card_career).performClick();
        app.step("wait");
        assertEquals("slotSelectFragment", app.destination());
        app.step("tap:Slot 2");
        assertEquals("careerHomeFragment", app.destination());
        assertNotNull(app.view("Slot 2"));
        app.step("tap:Career Stats");
        assertEquals("careerStatsFragment", app.destination());
    }

    /** J34: an ODI inning's batsman and bowler, and a record, show in the ODI tab only; the season / career switch changes the lists. */
    @Test
    public void careerStatsShowPlayedMatch() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        SeriesHomeJobsTest.room(() -> {
            for (int n = 1; n <= 2; n++) {
                GameDatabase.getInstance(application).playerStatsDao().insertPlayerInfo(
                        new PlayerInfo("ODI" + n, "Player ODI" + n, "", "", "", "IND", AggressionType.NORMAL));
            }
            return null;
        });
        // The game hands each finished inning's batsmen and bowlers on to the career stats of its slot.
        List<BatsmanScore> batsmen = Arrays.asList(new BatsmanScore("ODI1", "Player ODI1", new BattingStats(87, 60, false, "", 0, 0)));
        List<BowlerScore> bowlers = Arrays.asList(new BowlerScore("ODI2", "Player ODI2", new BowlingStats(4, 35, 60)));
        SeriesHomeJobsTest.run(c -> MatchEventNotifier.getInstance(new EndOfInningMatchSeries()).notifyInningEnd(application, 0, Format.ODI, batsmen, bowlers, c));
        SeriesHomeJobsTest.run(c -> CareerRecordScoresRepo.Companion.getInstance(application).recordScore(0, Format.ODI, 6, "IND", "Player ODI1", 87, "vs AUS", c));

        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        app.step("tap:view_coins_text");
        assertEquals("careerStatsFragment", app.destination());
        assertFalse(page(app, R.id.rv_user_team_most_runs_table).contains("Player ODI1"));
        app.step("tap:ODI");
        assertTrue(page(app, R.id.rv_user_team_most_runs_table).startsWith("Player ODI1 1 87 "));
        assertTrue(page(app, R.id.rv_user_team_most_wickets_table).startsWith("Player ODI2 1 4 "));
        assertEquals("vs AUS 87 Player ODI1 ", page(app, R.id.rv_player_highest_score_table));
        // Season (the slot's series tables, which hold none of this) and back to career; the radios
        // show in the classic flavour only, so their own click is used.
        ViewPager2 pager = (ViewPager2) app.view("view_pager");
        View odi = FragmentManager.findFragment(pager).getChildFragmentManager().findFragmentByTag("f1").requireView();
        odi.findViewById(R.id.rb_season_stats).performClick();
        app.step("wait");
        assertEquals("", page(app, R.id.rv_user_team_most_runs_table));
        assertEquals(View.GONE, odi.findViewById(R.id.career_player_record_layout).getVisibility());
        odi.findViewById(R.id.rb_career_stats).performClick();
        app.step("wait");
        assertTrue(page(app, R.id.rv_user_team_most_runs_table).startsWith("Player ODI1 1 87 "));
    }

    /** J34: each format tab keeps its own format once the screen is built again (the phone turned): a Test match's batsman stays off the T20 tab. */
    @Test
    public void formatTabKeepsItsFormatWhenRebuilt() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        SeriesHomeJobsTest.room(() -> {
            // the Test matches of earlier tests in this process leave their batsmen in the career stats
            GameDatabase.getInstance(application).clearAllTables();
            GameDatabase.getInstance(application).playerStatsDao().insertPlayerInfo(
                    new PlayerInfo("TEST1", "Player TEST1", "", "", "", "IND", AggressionType.NORMAL));
            return null;
        });
        List<BatsmanScore> batsmen = Arrays.asList(new BatsmanScore("TEST1", "Player TEST1", new BattingStats(87, 60, false, "", 0, 0)));
        SeriesHomeJobsTest.run(c -> MatchEventNotifier.getInstance(new EndOfInningMatchSeries()).notifyInningEnd(application, 0, Format.TEST, batsmen, java.util.Collections.emptyList(), c));

        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        app.step("tap:view_coins_text");
        // a look at the ODI tab makes the other format pages too
        app.step("tap:ODI");
        app.step("tap:T20");
        app.activity().recreate();
        app.step("wait");
        assertEquals(0, ((ViewPager2) app.view("view_pager")).getCurrentItem());
        assertFalse(page(app, R.id.rv_user_team_most_runs_table).contains("Player TEST1"));
        app.step("tap:TEST");
        assertTrue(page(app, R.id.rv_user_team_most_runs_table).startsWith("Player TEST1 1 87 "));
    }

    /** The texts of one list on the format tab shown now. */
    private static String page(StartApp app, int id) {
        ViewPager2 pager = (ViewPager2) app.view("view_pager");
        return texts(FragmentManager.findFragment(pager).getChildFragmentManager()
                .findFragmentByTag("f" + pager.getCurrentItem()).requireView().findViewById(id));
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().length() == 0 ? "" : ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
