package com.syrolio.clickcrick;

import android.app.Application;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

/** What the job tests share: fresh stand-ins, the app's preferences, Room off the main thread. */
final class JobSupport {
    private JobSupport() {}

    /** Fresh stand-ins; how-to-play already seen unless firstStart. */
    static void reset(boolean firstStart) {
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseFirestore.resetForTests();
        FirebaseRemoteConfig.resetForTests();
        GoogleSignIn.resetForTests();
        BillingClient.resetForTests();
        // App-wide singletons that keep the previous test's application or user (a new process has none).
        app.core.NetworkLiveData.instance = null;
        app.core.GameServicesHelper.instance = null;
        // A previous test's purchases and entitlements (no ads) live on in the billing database.
        if (com.syrolio.clickcrick.database.BillingDatabase.INSTANCE != null) {
            try {
                room(() -> { com.syrolio.clickcrick.database.BillingDatabase.INSTANCE.clearAllTables(); return null; });
                java.lang.reflect.Field repository = app.billing.BillingRepository.class.getDeclaredField("instance");
                repository.setAccessible(true);
                repository.set(null, null);
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        prefs().edit().clear().putBoolean("how_to_play_slider_shown_v3", !firstStart).commit();
    }

    static Application app() { return RuntimeEnvironment.getApplication(); }

    /** PreferenceStore.defaultPreferences: the file named after the package. */
    static android.content.SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName(), 0);
    }

    static StartApp launch() throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        return app;
    }

    /** The end of a wait: ten minutes from now, a bound that a busy machine doesn't reach (a simulated Test inning takes minutes). */
    static long deadline() { return System.nanoTime() + 600_000_000_000L; }

    /** Idles the app until the condition holds, up to the deadline. */
    static void await(StartApp app, Callable<Boolean> done) throws Exception {
        for (long end = deadline(); !done.call() && System.nanoTime() < end; ) app.settle();
    }

    /** Room refuses the main thread. */
    static <T> T room(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** A value of the Realtime Database stand-in, or null. */
    static Object rtdb(String path) throws Exception {
        return FirebaseDatabase.getInstance().getReference(path).get().getResult().getValue();
    }

    /** Taps like the start command but without settling, so a started intent can still be read. */
    static void tapOnly(StartApp app, String key) {
        View v = app.view(key);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        StartApp.click(v);
    }
}
