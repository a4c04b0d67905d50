/*
 * Opens the series screen from the app's start and calls onMessage twice with the same series key.
 * With nothing paid, the test expects no stored trophy and a "Purchase failed" toast. After the
 * unlock product is marked paid, it expects a success toast, a trophy row in Room and a true flag
 * under the current user in the realtime database. The Before and After methods clear billing,
 * Firebase and repository state, because that state outlives a single test in the JVM.
 */
package com.syrolio.clickcrick.screens.calbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import app.billing.BillingRepository;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.BillingDatabase;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.PurchasedTrophy;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J41: "Unlock Now" (CalbeDexFragment.onMessage, which the locked-series dialog calls) is refused by the
 * billing stand-in, and the user is told; with a purchase the test makes, the series is stored as purchased in Room and the RTDB stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesUnlockTest {
    /**
     * commit() writes the preference synchronously, so the flag is already in place when launch()
     * starts the app.
     */
    @Before
    public void reset() {
        BillingClient.resetForTests();
        FirebaseDatabase.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
    }

    /** The repository's unlock result and the cached purchase outlive this test in the JVM. */
    @After
    public void clearBilling() throws Exception {
        // Room rejects clearAllTables on the main thread, so it runs on its own thread. get()
        // waits for it to finish and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> BillingDatabase.INSTANCE.clearAllTables()).get();
        java.lang.reflect.Field repository = BillingRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        // The field is static, so the receiver argument is null. Setting the field to null makes
        // the next use build a new repository.
        repository.set(null, null);
    }

    private static List<PurchasedTrophy> purchased(Application app) throws Exception {
        // The trophy table is read off the main thread, and the call waits for the list.
        // List.contains then compares the entries with PurchasedTrophy's equals.
        return Executors.newSingleThreadExecutor().submit(() -> GameDatabase.getInstance(app).trophyDao().getTrophies()).get();
    }

    @Test
    public void paidUnlockStoresTheSeries() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        app.step("tap:card_series_type_friendly");
        assertEquals("calbeDexFragment", app.destination());
        CalbeDexFragment screen = (CalbeDexFragment) app.screen();
        assertNotNull("the store lists the series unlock", screen.selectedSku);

        screen.onMessage("FR_ODI");
        // Lets the refused purchase's callbacks run on the main looper, so the toast and any
        // database write are in place before the asserts.
        app.settle();
        assertFalse("unpaid: nothing unlocked", purchased(ctx).contains(new PurchasedTrophy("FR_ODI")));
        assertEquals("unpaid: the user is told", "Purchase failed", ShadowToast.getTextOfLatestToast());

        BillingClient.markPaidForTests(BillingRepository.ProductIds.seriesUnlockSku);
        screen.onMessage("FR_ODI");
        // Up to 30 wait steps, each one settling the app, and the loop stops as soon as the
        // success toast shows.
        for (int i = 0; i < 30 && !"Series unlocked successfully".equals(ShadowToast.getTextOfLatestToast()); i++) app.step("wait");
        assertEquals("Series unlocked successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(purchased(ctx).contains(new PurchasedTrophy("FR_ODI")));
        // This needs a signed-in user after launch; getCurrentUser() returning null would fail
        // here.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(Boolean.TRUE, FirebaseDatabase.getInstance().getReference("users").child(uid).child("purchased_series").child("FR_ODI").get().getResult().getValue());
    }
}
