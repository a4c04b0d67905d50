/*
 * Handles completion of a Firebase sign-in task, keeping its inputs in untyped fields read
 * according to kind. On success it publishes the current Firebase user to the helper's live data.
 * When that user's uid differs from the uid captured at construction, it sets the analytics user
 * id and writes the account's email and display name under the user's database node. If an earlier
 * uid was captured, it also reads that uid's purchases and Firestore stats, handing each to a
 * callback built with the new uid. A failed task is only logged.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;

import com.syrolio.clickcrick.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import app.repository.UserIdFieldUpdater;
import app.listeners.ConsumerForwarder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback implementation; {@code kind} tells which of the captured
 * argument sets this instance holds.
 */
public final class MultiTaskHandler
implements OnCompleteListener {
    /**
     * Selects the branch in onComplete; the only constructor sets 0, and any other value returns
     * without work.
     */
    public final int kind;

    /**
     * For kind 0, source holds the helper, first the earlier uid (may be null), second the
     * activity and third the signed-in account.
     */
    public final Object first;

    public final Object second;

    public final Object source;

    public final Object third;

    public MultiTaskHandler(GameServicesHelper gameServicesHelper, String string, Activity activity, GoogleSignInAccount googleSignInAccount) {
        this.kind = 0;
        this.source = gameServicesHelper;
        this.first = string;
        this.second = activity;
        this.third = googleSignInAccount;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                GameServicesHelper helper = (GameServicesHelper)this.source;
                String string = (String)this.first;
                Activity activity = (Activity)this.second;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)this.third;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(googleSignInAccount, "$signInAccount");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    // A successful task with no current user ends here without publishing or
                    // writing anything.
                    if (firebaseUser != null) {
                        helper.playerLiveData.setValue(firebaseUser);
                        // areEqual counts a null captured uid as different, so a first sign-in
                        // still writes profile data but skips the block for the earlier uid; an
                        // equal uid skips everything after publishing.
                        if (!Intrinsics.areEqual(firebaseUser.getUid(), string)) {
                            if (AnalyticsLogger.instance == null) {
                                AnalyticsLogger.instance = new AnalyticsLogger(null);
                            }
                            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                            Intrinsics.checkNotNull(analyticsLogger);
                            String uid = firebaseUser.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                            FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
                            // Without an analytics instance the user id is not set, but the
                            // database writes still run.
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.setUserId(uid);
                            }
                            // Both writes target users/<uid>/<child>, with node names taken from
                            // string resources; they are started without awaiting or checking
                            // their results.
                            FirebaseDatabase.getInstance().getReference(activity.getApplicationContext().getString(R.string.db_key_users)).child(firebaseUser.getUid())
                                    .child(activity.getApplicationContext().getString(R.string.db_key_email)).setValue(googleSignInAccount.getEmail());
                            FirebaseDatabase.getInstance().getReference(activity.getApplicationContext().getString(R.string.db_key_users)).child(firebaseUser.getUid())
                                    .child(activity.getApplicationContext().getString(R.string.db_key_player_name)).setValue(googleSignInAccount.getDisplayName());
                            // The earlier uid's purchases and stats are read and passed to
                            // callbacks built with newUid.
                            if (string != null) {
                                String newUid = firebaseUser.getUid();
                                Intrinsics.checkNotNullExpressionValue(newUid, "newUser.uid");
                                FirebaseDatabase.getInstance().getReference(activity.getApplicationContext().getString(R.string.db_key_users)).child(string)
                                        .child(activity.getApplicationContext().getString(R.string.db_key_purchases))
                                        .addListenerForSingleValueEvent(new UserPurchasesListener(activity, newUid, helper));
                                // Throws when authRepository is uninitialized; by then the
                                // purchases read has been started, but the Firestore query below
                                // has not.
                                if (helper.authRepository == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("authRepository");
                                    throw null;
                                }
                                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                                // Matches every stats document whose userId field equals the
                                // earlier uid; the collection name has AppConstants.emptyValue
                                // appended.
                                Task statsTask = firestore.collection("userSeriesStats" + AppConstants.emptyValue).whereEqualTo("userId", string).get();
                                UserIdFieldUpdater updater = new UserIdFieldUpdater(newUid);
                                // Only a successful query reaches the updater holding newUid; no
                                // failure listener is attached.
                                statsTask.addOnSuccessListener(new ConsumerForwarder(updater, 3));
                            }
                        }
                    }
                } else {
                    // The failure goes to both the debug log and analytics; the player live data
                    // is left unchanged.
                    CricketUtils.logDebug("firebase_auth_sign_in_failed");
                    if (AnalyticsLogger.instance == null) {
                        AnalyticsLogger.instance = new AnalyticsLogger(null);
                    }
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                    Intrinsics.checkNotNull(analyticsLogger);
                    analyticsLogger.logEvent("firebase_auth_sign_in_failed", null);
                }
                return;
            }
            default:
                return;
        }
    }
}
