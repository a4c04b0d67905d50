/*
 * Drives account, sync, notification, update and analytics jobs through JobSupport and StartApp.
 * Before each test, setUp resets Firebase, billing and app singletons and the preferences. Each
 * test then seeds Room or the Realtime Database, launches the app from its start, and checks
 * views, Room rows and database paths. The Firebase, billing and Play update classes used here
 * expose test hooks (resetForTests, markPaidForTests, getLoggedEventNamesForTests,
 * FakeAppUpdateManager) that the assertions depend on. UpdateWaiting replaces the update-manager
 * factory only for the test that names it in @Config.
 */
package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.Collectibles;
import com.syrolio.clickcrick.model.User;
import com.syrolio.clickcrick.model.UserTrophy;
import com.syrolio.clickcrick.service.NotificationService;

import app.billing.BillingRepository;
import app.core.AppConstants;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

/** Accounts, sync, notifications, app update and analytics (J3, J4, J6, J7, J46), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void setUp() {
        // false marks how-to-play as already seen, so each launch lands on home rather than the
        // slider.
        JobSupport.reset(false);
    }

    /**
     * On a fresh database get() returns null, so a default row is inserted first; the update then
     * writes the coins into that same row. The work runs through JobSupport.room because Room
     * refuses the main thread.
     */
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

    /** J6: a guest with coins, a trophy and a purchase signs in to Play Games and keeps them under the new uid. */
    @Test
    public void guestSignsInAndKeepsCoinsAndTrophies() throws Exception {
        // The anonymous sign-in result is read at once; its uid keys the guest's Room user and
        // purchases before the launch replaces it.
        String guest = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        Purchase bought = BillingClient.markPaidForTests(BillingRepository.ProductIds.seriesUnlockSku);
        // The purchase is stored as one entry of the form originalJson|signature; the test later
        // looks for its purchase token under the new uid.
        FirebaseDatabase.getInstance().getReference("users/" + guest + "/purchases").setValue(Collections.singletonList(bought.getOriginalJson() + "|" + bought.getSignature()));
        GameDatabase db = GameDatabase.getInstance(JobSupport.app());
        UserTrophy trophy = new UserTrophy();
        trophy.setSeriesType("International");
        trophy.setTimesPlayed(3);
        trophy.setTimesWon(1);
        // The guest name takes the first four characters of the uid, so the uid must be at least
        // that long.
        JobSupport.room(() -> { db.careerDao().insertUser(new User(guest, "guest_" + guest.substring(0, 4))); db.userTrophyDao().insertTrophy(trophy); return null; });
        setCoins(777);

        // The launch performs the sign-in that replaces the anonymous user, and the data must then
        // appear under the new uid.
        StartApp app = JobSupport.launch();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals("777", ((TextView) app.view("tv_user_coins")).getText().toString());
        assertEquals("Player One", ((TextView) app.view("tv_player_name")).getText().toString());
        assertEquals(1L, JobSupport.room(() -> db.userTrophyDao().getTrophy("International")).getTimesWon());
        assertEquals("Player One", JobSupport.rtdb("users/" + uid + "/playerName"));
        assertTrue(String.valueOf(JobSupport.rtdb("users/" + uid + "/purchases")).contains(bought.getPurchaseToken()));
        // String.valueOf makes the check pass whether the database returns the coins as a number
        // or as text.
        assertEquals("777", String.valueOf(JobSupport.rtdb("collectibles/" + uid + "/coins")));
    }

    /** J7: a name and coins changed while offline reach the database when the network comes back. */
    @Test
    public void comingOnlinePushesLocalChanges() throws Exception {
        StartApp app = JobSupport.launch();
        MainActivity main = (MainActivity) app.activity();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same network object is passed to onLost and onAvailable on every callback the app
        // registered, so the app sees the connection drop and then return.
        Network network = ShadowNetwork.newInstance(7);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(network);
        // Settling lets the app handle the loss before the changes, so the name and coins are
        // changed while it counts as offline.
        app.settle();
        main.userInfoViewModel.userLiveData.setValue(new User(uid, "Offline XI"));
        setCoins(4321);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(network);
        app.settle();
        // The pause gives background threads time to write, and the second settle runs whatever
        // they posted back to the main looper.
        Thread.sleep(300);
        app.settle();
        assertEquals("Offline XI", JobSupport.rtdb("users/" + uid + "/user_details/userName"));
        assertEquals("4321", String.valueOf(JobSupport.rtdb("collectibles/" + uid + "/coins")));
    }

    /** J4: a message shows a notification on the app's channel that opens MainActivity. */
    @Test
    public void messageShowsNotification() {
        // gcm.n.title and gcm.n.body are the FCM keys that RemoteMessage reads as the
        // notification's title and body.
        Bundle data = new Bundle();
        data.putString("gcm.n.title", "New series");
        data.putString("gcm.n.body", "The cup starts today");
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) JobSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service must create the app's channel itself, because the notification is posted on
        // it.
        assertNotNull(nm.getNotificationChannel(AppConstants.notificationChannelId));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New series", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The cup starts today", n.extras.getString(Notification.EXTRA_TEXT));
        // The notification's PendingIntent must open MainActivity, checked through the intent it
        // wraps.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Play's update service of a phone with an update waiting, in place of the Play Store that isn't here. */
    @Implements(AppUpdateManagerFactory.class)
    public static class UpdateWaiting {
        /**
         * Robolectric calls this in place of AppUpdateManagerFactory.create, so MainActivity
         * receives a fake that reports an update with available version code 2.
         */
        @Implementation
        public static AppUpdateManager create(Context context) {
            FakeAppUpdateManager fake = new FakeAppUpdateManager(context);
            fake.setUpdateAvailable(2);
            return fake;
        }
    }

    /** J3: the start's update check, once the remote-config fetch completes, offers the update; once downloaded, the restart bar's action completes it. */
    @Test
    @Config(shadows = UpdateWaiting.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void downloadedUpdateShowsRestartBar() throws Exception {
        StartApp app = JobSupport.launch();
        // The cast only holds under the UpdateWaiting shadow.
        FakeAppUpdateManager fake = (FakeAppUpdateManager) ((MainActivity) app.activity()).appUpdateManager;
        assertTrue(fake.isConfirmationDialogVisible());
        // These steps take the fake through accept, start and finish in order. Completion is what
        // makes the app show its restart bar after settling.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        app.settle();
        assertNotNull(app.view("An update has just been downloaded."));
        // Tapping without settling leaves the fake in the state the tap put it in, so the install
        // splash can be read.
        JobSupport.tapOnly(app, "RESTART");
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    /** J46: start-up and taps log through the analytics stand-in; Remote Config holds the XML defaults. */
    @Test
    public void analyticsEventsAndRemoteConfigDefaults() throws Exception {
        StartApp app = JobSupport.launch();
        app.step("tap:btn_how_to_play");
        java.util.List<String> events = FirebaseAnalytics.getInstance(JobSupport.app()).getLoggedEventNamesForTests();
        assertTrue(events.contains("init_audio_commentary_state"));
        assertTrue(events.contains("cta_how_to_play_clicked"));
        // With no fetch made, getString returns the value from the XML defaults.
        assertEquals("false", FirebaseRemoteConfig.getInstance().getString("no_ads_disabled"));
        // 7200 seconds, a two-hour minimum between fetches.
        assertEquals(7200L, FirebaseRemoteConfig.getInstance().getConfigSettings().getMinimumFetchIntervalInSeconds());
    }
}
