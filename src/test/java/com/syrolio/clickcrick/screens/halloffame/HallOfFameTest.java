package com.syrolio.clickcrick.screens.halloffame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import app.trophies.IncrementTimesPlayedCoroutineKt;
import app.trophies.IncrementTimesWonCoroutineKt;
import app.trophies.UserTrophiesViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.StartApp;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J44 and J36: a series played and won is counted in Room and synced to the RTDB stand-in, and the
 * hall of fame lists its trophy first, with no wordless button; a tap shows the series name.
 */
@RunWith(RobolectricTestRunner.class)
public class HallOfFameTest {
    @Before
    public void reset() {
        FirebaseDatabase.resetForTests();
        FirebaseFirestore.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
    }

    @Test
    public void wonSeriesShowsItsTrophy() throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        // What the series start (team select) and a won series (tournamentStatsSave) do.
        UserTrophiesViewModel trophies = ((MainActivity) app.activity()).userTrophiesViewModel;
        // the sign-in's merge of network and local trophies (launched in the view model's scope) writes its early read
        // of the local trophies back when it ends: the counting waits until it has
        for (int i = 0; i < 50 && (trophies.userId == null || kotlinx.coroutines.JobKt.getJob(trophies.scope.getCoroutineContext()).getChildren().iterator().hasNext()); i++) app.settle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // each count's upload runs off the main thread, unordered, so the win follows once the series start is synced
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> IncrementTimesPlayedCoroutineKt.incrementTimesPlayedCoroutine(trophies, "WTC_TEST", "t1", c));
        DataSnapshot synced = synced(app, uid, "timesPlayed");
        assertEquals(0L, ((Number) synced.child("timesWon").getValue()).longValue());
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> IncrementTimesWonCoroutineKt.incrementTimesWonCoroutine(trophies, "WTC_TEST", "t1", c));
        synced = synced(app, uid, "timesWon");
        assertEquals(1L, ((Number) synced.child("timesPlayed").getValue()).longValue());

        app.step("tap:card_tournament");
        app.step("tap:btn_cta_hall_of_fame");
        assertEquals("hallOfFameFragment", app.destination());
        assertEquals("1", ((TextView) app.view("tv_times_won")).getText().toString());
        assertNull("no wordless button under the grid", app.view("btn_google_play_sign_in"));
        app.step("tap:card_series_select");
        assertEquals("World Test Championship", ShadowToast.getTextOfLatestToast());
    }

    /** The user's synced WTC_TEST trophy, once its field counts 1. */
    private static DataSnapshot synced(StartApp app, String uid, String field) throws Exception {
        DataSnapshot synced = null;
        for (int i = 0; i < 20 && (synced == null || !Long.valueOf(1).equals(synced.child(field).getValue())); i++) {
            app.settle();
            synced = FirebaseDatabase.getInstance().getReference("trophies").child(uid).child("WTC_TEST").get().getResult();
        }
        assertEquals(Long.valueOf(1), synced.child(field).getValue());
        return synced;
    }
}
