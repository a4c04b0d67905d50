package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.Collectibles;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Series;

import app.core.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home screen jobs (J5, J8-J12), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void setUp() {
        JobSupport.reset(false);
    }

    private static String text(StartApp app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static Intent nextIntent() {
        return shadowOf(JobSupport.app()).getNextStartedActivity();
    }

    /** J8: coins from Room, the series-in-progress badge, the No-Ads button and the cards' destinations. */
    @Test
    public void homeShowsCoinsAndCardsNavigate() throws Exception {
        StartApp app = JobSupport.launch();
        GameDatabase db = GameDatabase.getInstance(JobSupport.app());
        Series live = new Series();
        live.setName("Friendly");
        live.setSeriesType("bilateral");
        live.setStarted(true);
        live.setFormat(Format.ODI);
        long liveId = JobSupport.room(() -> { Collectibles c = db.collectiblesDao().get(); c.setCoins(1234); db.collectiblesDao().update(c); return db.seriesDao().insert(live); });
        // Career Game is a control with its word: a tap on the word opens the other game's download offer
        app.step("tap:Career Game");
        assertNotNull(app.view("Download Now"));
        app.step("back");
        app.step("tap:card_shop");
        assertEquals("shopFragment", app.destination());
        app.step("back");
        assertEquals("homeFragment", app.destination());
        assertEquals("1234", text(app, "tv_user_coins"));
        assertTrue(Integer.parseInt(text(app, "tv_friendly_series_in_progress_count")) > 0);
        assertNotNull(app.view("btn_no_ads"));
        app.step("tap:card_tournament");
        assertEquals("seriesTypeSelectFragment", app.destination());
        app.step("back");
        app.step("tap:card_series_type_friendly");
        assertEquals("calbeDexFragment", app.destination());
        app.step("back");
        app.step("tap:card_type_leaderboard");
        assertEquals("leaderboardFragment", app.destination());
        JobSupport.room(() -> { db.seriesDao().deleteSeriesById(liveId); return null; });
    }

    /** J5: the name dialog refuses an empty name, saves a new one to Room and the database, home shows it. */
    @Test
    public void editedNameIsSavedAndShown() throws Exception {
        StartApp app = JobSupport.launch();
        app.step("tap:tv_player_name_linear_layout");
        assertNotNull(app.view("et_custom_name"));
        app.step("type:et_custom_name=");
        Thread.sleep(1300);
        app.settle();
        assertEquals("Name cannot be empty", String.valueOf(((TextInputLayout) app.view("ti_custom_name")).getError()));
        app.step("type:et_custom_name=Tigers");
        Thread.sleep(1300);
        app.settle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Tigers", ((TextView) app.activity().findViewById(R.id.tv_player_name)).getText().toString());
        assertEquals("Tigers", JobSupport.room(() -> GameDatabase.getInstance(JobSupport.app()).careerDao().getUser(uid)).getUserName());
        assertEquals("Tigers", JobSupport.rtdb("users/" + uid + "/user_details/userName"));
    }

    /** J9: how to play opens by itself on the first start; five slides, Done on the last, then home; and from its card. */
    @Test
    public void howToPlayOnFirstStartAndFromCard() throws Exception {
        JobSupport.reset(true);
        StartApp app = JobSupport.launch();
        assertEquals("howToPlayFragment", app.destination());
        assertEquals(5, ((ViewPager2) app.view("how_to_play_slider")).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) app.step("tap:btn_next");
        assertEquals("Done", text(app, "btn_next"));
        app.step("tap:btn_next");
        assertEquals("homeFragment", app.destination());
        assertTrue(JobSupport.prefs().getBoolean("how_to_play_slider_shown_v3", false));
        app.step("tap:btn_how_to_play");
        assertEquals("howToPlayFragment", app.destination());
    }

    /** J10: the due flag and the home button show the rate dialog; rate opens the market, feedback opens e-mail. */
    @Test
    public void rateDialogOpensMarketAndFeedbackMail() throws Exception {
        JobSupport.prefs().edit().putBoolean("rate_app_dialog_due", true).commit();
        StartApp app = JobSupport.launch();
        assertNotNull(app.view("Rate 5-Star"));
        assertFalse("the dialog fits the screen", ((android.view.View) app.view("tv_title_custom_dialog").getParent().getParent()).canScrollVertically(1));
        assertFalse(JobSupport.prefs().getBoolean("rate_app_dialog_due", true));
        app.step("back");
        app.step("tap:btn_rate_app");
        JobSupport.tapOnly(app, "Rate 5-Star");
        Intent market = nextIntent();
        assertEquals("market://details?id=" + JobSupport.app().getPackageName(), market.getDataString());
        app.settle();
        app.step("tap:Give Feedback");
        JobSupport.tapOnly(app, "Open Email");
        Intent mail = nextIntent();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** J11: the Facebook and Instagram buttons open their pages. */
    @Test
    public void socialButtonsOpenTheirLinks() throws Exception {
        StartApp app = JobSupport.launch();
        JobSupport.tapOnly(app, "btn_facebook");
        assertEquals(AppConstants.FACEBOOK_URL, nextIntent().getDataString());
        JobSupport.tapOnly(app, "btn_instagram");
        assertEquals(AppConstants.INSTAGRAM_URL, nextIntent().getDataString());
    }

    /** J12: the settings button opens the settings screen, titled, its white titles on a dark page; it records that it was opened. */
    @Test
    public void settingsOpenFromHome() throws Exception {
        StartApp app = JobSupport.launch();
        app.step("tap:btn_settings");
        assertEquals("settingsFragment2", app.destination());
        assertEquals("Settings", app.activity().getTitle().toString());
        assertEquals(JobSupport.app().getColor(R.color.colorBlackMain), ((android.graphics.drawable.ColorDrawable) app.screen().requireView().getBackground()).getColor());
        assertTrue(JobSupport.prefs().getBoolean(JobSupport.app().getString(R.string.settings_before_opened_pref_key), false));
    }
}
