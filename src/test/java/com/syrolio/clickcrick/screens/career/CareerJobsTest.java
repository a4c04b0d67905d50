package com.syrolio.clickcrick.screens.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.repository.CareerPlayerFormatStatsRepo;
import app.repository.CareerRecordScoresRepo;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.*;
import com.syrolio.clickcrick.screens.serieshome.SeriesHomeJobsTest;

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

    /** J34: an ODI's batsman, bowler and record, saved through the career repositories, show in the ODI tab. */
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
        CareerPlayerFormatStats batsman = new CareerPlayerFormatStats(0, "ODI1", Format.ODI, 1, 0, new BattingStats(), new BowlingStats());
        batsman.getBattingStats().setRunsScored(87);
        batsman.getBattingStats().setBallsFaced(60);
        CareerPlayerFormatStats bowler = new CareerPlayerFormatStats(0, "ODI2", Format.ODI, 0, 1, new BattingStats(), new BowlingStats());
        bowler.getBowlingStats().setWicketsTaken(4);
        bowler.getBowlingStats().setBallsBowled(60);
        bowler.getBowlingStats().setRunsGiven(35);
        CareerPlayerFormatStatsRepo stats = CareerPlayerFormatStatsRepo.Companion.getInstance(application);
        SeriesHomeJobsTest.run(c -> stats.insertCareerPlayerFormatStats(batsman, c));
        SeriesHomeJobsTest.run(c -> stats.insertCareerPlayerFormatStats(bowler, c));
        SeriesHomeJobsTest.run(c -> CareerRecordScoresRepo.Companion.getInstance(application).recordScore(0, Format.ODI, 6, "IND", "Player ODI1", 87, "vs AUS", c));

        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        app.step("tap:view_coins_text");
        assertEquals("careerStatsFragment", app.destination());
        app.step("tap:ODI");
        assertNotNull(app.view("Player ODI1"));
        assertNotNull(app.view("87"));
    }
}
