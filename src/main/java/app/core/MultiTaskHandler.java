package app.core;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DataSnapshot;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import c9.x3_2;

import com.syrolio.clickcrick.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import app.repository.UserIdFieldUpdater;
import app.listeners.ConsumerForwarder;
import kb.FirebaseUser;
import z6.Intrinsics;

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

import l8.nr1;

import w8.f1_2;
import w8.u1_2;

/**
 * Shared callback implementation; {@code kind} tells which of the captured
 * argument sets this instance holds.
 */
public final class MultiTaskHandler
implements OnCompleteListener,
o6.p_2.b_2,
hd.l_2,
hd.o_2,
h9.a_2 {
    /**
     * Selects which constructor filled the fields. Only g switches on it; a, b, get and i cast the
     * fields unconditionally, so calling one on an instance of another kind throws
     * ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object source;

    public final Object third;

    /**
     * Fields for kind 3, read by b: the flag marks whether the first user has already been
     * delivered.
     */
    public MultiTaskHandler(ad.n_2 client, AtomicBoolean initialized, TaskCompletionSource firstUserSource, hd.b_2 asyncQueue) {
        this.kind = 3;
        this.source = client;
        this.first = initialized;
        this.second = firstUserSource;
        this.third = asyncQueue;
    }

    /**
     * Fields for kind 4, read by get.
     */
    public MultiTaskHandler(cd.m_2 localStore, Set keys, List mutations, cb.j_2 writeTime) {
        this.kind = 4;
        this.source = localStore;
        this.first = keys;
        this.second = mutations;
        this.third = writeTime;
    }

    /**
     * Fields for kind 5, read by i.
     */
    public MultiTaskHandler(com.google.firebase.remoteconfig.internal.a_2 fetchHandler, Task installationIdTask, Task installationTokenTask, Date fetchTime) {
        this.kind = 5;
        this.source = fetchHandler;
        this.first = installationIdTask;
        this.second = installationTokenTask;
        this.third = fetchTime;
    }

    /**
     * Fields for kind 2, read by the default branch of g.
     */
    public MultiTaskHandler(fc.u_2 repo, TaskCompletionSource resultSource, DataSnapshot cachedSnapshot, ac.m_2 query) {
        this.kind = 2;
        this.source = repo;
        this.first = resultSource;
        this.second = cachedSnapshot;
        this.third = query;
    }

    /**
     * Fields for kind 0, read by g. Unlike the other arguments, string is never null-checked and
     * may be null.
     */
    public MultiTaskHandler(GameServicesHelper gameServicesHelper, String string, Activity activity, GoogleSignInAccount googleSignInAccount) {
        this.kind = 0;
        this.source = gameServicesHelper;
        this.first = string;
        this.second = activity;
        this.third = googleSignInAccount;
    }

    @Override
    public Object a(Object object) {
        o6.p_2 eventStore = (o6.p_2)this.source;
        String query = (String)this.first;
        Map values = (Map)this.second;
        k6.a_2.a_3 builder = (k6.a_2.a_3)this.third;
        SQLiteDatabase database = (SQLiteDatabase)object;
        d6.b_2 encoding = o6.p_2.x;
        Objects.requireNonNull(eventStore);
        return (k6.a_2)o6.p_2.j(database.rawQuery(query, new String[0]), new m6.b_2(eventStore, values, builder));
    }

    @Override
    public void b(Object object) {
        ad.n_2 client = (ad.n_2)this.source;
        AtomicBoolean initialized = (AtomicBoolean)this.first;
        TaskCompletionSource firstUserSource = (TaskCompletionSource)this.second;
        hd.b_2 asyncQueue = (hd.b_2)this.third;
        zc.g_2 user = (zc.g_2)object;
        Objects.requireNonNull(client);
        // compareAndSet lets exactly one call fulfil the first-user task, even under concurrent
        // calls. Every later user is queued as a change instead.
        if (initialized.compareAndSet(false, true)) {
            // Throws if the first-user task was already completed some other way.
            x3_2.e(!firstUserSource.a.r(), "Already fulfilled first user task");
            firstUserSource.a.w(user);
        } else {
            w0.a_2 userChange = new w0.a_2(client, user);
            asyncQueue.a(new gd.p_2(userChange));
        }
    }

    @Override
    public void g(Task task) {
        // Any kind other than 0 falls into default, which expects the kind 2 fields.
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
                if (task.s()) {
                    rd.a_2 firebase = rd.a_2.a;
                    FirebaseUser firebaseUser = nr1.b(firebase).f;
                    if (firebaseUser != null) {
                        helper.playerLiveData.l(firebaseUser);
                        // Nothing below is written when the signed-in uid equals string; the live
                        // data update above still happens.
                        if (!Intrinsics.areEqual(firebaseUser.getUid(), string)) {
                            // Creates the shared logger lazily on first use.
                            if (AnalyticsLogger.instance == null) {
                                AnalyticsLogger.instance = new AnalyticsLogger(null);
                            }
                            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                            Intrinsics.checkNotNull(analyticsLogger);
                            String uid = firebaseUser.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                            FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
                            // Without analytics the uid is not recorded, but the database writes
                            // below still run.
                            if (firebaseAnalytics != null) {
                                u1_2 analyticsClient = firebaseAnalytics.a;
                                Objects.requireNonNull(analyticsClient);
                                f1_2 userIdTask = new f1_2(analyticsClient, uid, 0);
                                analyticsClient.a.execute(userIdTask);
                            }
                            // Stores email and player name under the users entry for the new uid.
                            aa.a_2.i(firebase).a(activity.getApplicationContext().getString(R.string.db_key_users)).e(firebaseUser.getUid())
                                    .e(activity.getApplicationContext().getString(R.string.db_key_email)).g(googleSignInAccount.v);
                            aa.a_2.i(firebase).a(activity.getApplicationContext().getString(R.string.db_key_users)).e(firebaseUser.getUid())
                                    .e(activity.getApplicationContext().getString(R.string.db_key_player_name)).g(googleSignInAccount.w);
                            // The purchase read and stats update both need the previous id, so
                            // they are skipped when string is null.
                            if (string != null) {
                                String newUid = firebaseUser.getUid();
                                Intrinsics.checkNotNullExpressionValue(newUid, "newUser.uid");
                                // Reads purchases stored under the old id; the listener receives
                                // the new uid.
                                aa.a_2.i(firebase).a(activity.getApplicationContext().getString(R.string.db_key_users)).e(string)
                                        .e(activity.getApplicationContext().getString(R.string.db_key_purchases))
                                        .a(new UserPurchasesListener(activity, newUid, helper));
                                // The repo is only checked here, not used; an unset repo aborts
                                // before the stats query is sent.
                                if (helper.userSeriesStatsRepo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userSeriesStatsRepo");
                                    throw null;
                                }
                                FirebaseFirestore firestore = sc.a_2.a(firebase);
                                AppConstants appConstants = AppConstants.INSTANCE;
                                // Selects stats documents whose userId is still the old id; each
                                // result goes to an updater built with newUid.
                                Task statsTask = firestore.a("userSeriesStats" + AppConstants.emptyValue).k("userId", string).a();
                                UserIdFieldUpdater updater = new UserIdFieldUpdater(newUid);
                                statsTask.h(new ConsumerForwarder(updater, 3));
                            }
                        }
                    }
                } else {
                    // A failed sign-in is both logged for debugging and sent as an analytics
                    // event.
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
            default: {
                fc.u_2 repo = (fc.u_2)this.source;
                TaskCompletionSource resultSource = (TaskCompletionSource)this.first;
                DataSnapshot cachedSnapshot = (DataSnapshot)this.second;
                ac.m_2 query = (ac.m_2)this.third;
                Objects.requireNonNull(repo);
                // If the result was already completed elsewhere, this task's outcome is dropped
                // and the sync-tree step below is skipped too.
                if (!resultSource.a.r()) {
                    if (!task.s()) {
                        // On failure the cached snapshot is used if cachedSnapshot.b() is true;
                        // the error surfaces only otherwise.
                        if (cachedSnapshot.b()) {
                            resultSource.a.w(cachedSnapshot);
                        } else {
                            Exception exception = task.n();
                            // A failed task is expected to carry an exception; a null one throws
                            // NullPointerException here.
                            Objects.requireNonNull(exception);
                            resultSource.a.v(exception);
                        }
                    } else {
                        // The fetched value is written into repo state at the query path before
                        // the snapshot is built with the query's index.
                        nc.n_2 node = nc.o_2.a(task.o());
                        fc.k_2 repoState = repo.u;
                        repoState.l(repoState.o.i(query.b, node));
                        DatabaseReference reference = query.c();
                        nc.h_2 index = query.d().b.g;
                        nc.i_2 indexedNode = new nc.i_2(node, index);
                        DataSnapshot snapshot = new DataSnapshot(reference, indexedNode);
                        resultSource.a.w(snapshot);
                    }
                    // Runs after either outcome, but only when this call completed the result.
                    fc.i0_2 syncTree = repo.u.o;
                    kc.j_2 querySpec = query.d();
                    syncTree.f.f(new fc.e0_2(syncTree, querySpec));
                }
                return;
            }
        }
    }

    @Override
    public Object get() {
        cd.m_2 localStore = (cd.m_2)this.source;
        Set keys = (Set)this.first;
        List mutations = (List)this.second;
        cb.j_2 writeTime = (cb.j_2)this.third;
        Map<dd.j_2, dd.p_2> documents = localStore.f.f(keys);
        HashSet invalidKeys = new HashSet<>();
        for (Map.Entry<dd.j_2, dd.p_2> entry : documents.entrySet()) {
            // Keys whose document fails m() get a null mask further down, whatever the batch
            // computes.
            if (!entry.getValue().m()) {
                invalidKeys.add((dd.j_2)entry.getKey());
            }
        }
        cd.i_2 localDocuments = localStore.g;
        HashMap<dd.j_2, ed.j_2> overlays = new HashMap<>();
        localDocuments.h(overlays, documents.keySet());
        Map<dd.j_2, cd.a0_2> overlayedDocuments = localDocuments.a(documents, overlays, new HashSet<>());
        ArrayList<ed.f_2> baseMutations = new ArrayList<>();
        Iterator iterator = mutations.iterator();
        while (iterator.hasNext()) {
            dd.q_2 baseValue = null;
            ed.f_2 mutation = (ed.f_2)iterator.next();
            // Every mutation key must be among keys; otherwise get returns null and this throws
            // NullPointerException.
            dd.h_2 document = overlayedDocuments.get(mutation.a).a;
            // Transforms are applied to the overlaid document. Only non-null results go into the
            // base value, which is created on first use.
            for (ed.e_2 transform : mutation.c) {
                yd.s_2 currentValue = document.h(transform.a);
                yd.s_2 transformedValue = transform.b.c(currentValue);
                if (transformedValue != null) {
                    if (baseValue == null) {
                        baseValue = new dd.q_2();
                    }
                    baseValue.i(transform.a, transformedValue);
                }
            }
            // A mutation whose transforms all yield null adds no base mutation.
            if (baseValue != null) {
                baseMutations.add(new ed.k_2(mutation.a, baseValue, baseValue.d(baseValue.b().V()), ed.l_2.a(true)));
            }
        }
        ed.g_2 batch = localStore.d.i(writeTime, baseMutations, mutations);
        HashMap<dd.j_2, ed.f_2> overlayMutations = new HashMap<>();
        // Builds one overlay per key the batch touches.
        for (dd.j_2 key : (HashSet<dd.j_2>)(HashSet)batch.b()) {
            dd.p_2 document = (dd.p_2)overlayedDocuments.get(key).a;
            ed.d_2 mask = batch.a(document, overlayedDocuments.get(key).b);
            if (invalidKeys.contains(key)) {
                mask = null;
            }
            ed.f_2 overlay = ed.f_2.c(document, mask);
            // ed.f_2.c may return null; no overlay is stored for that key then.
            if (overlay != null) {
                overlayMutations.put(key, overlay);
            }
            // Runs after the overlay is computed, so the overlay reflects the document before k is
            // applied.
            if (!document.m()) {
                document.k(dd.t_2.t);
            }
        }
        // Overlays are saved under the batch id returned with the result.
        localStore.e.d(batch.a, overlayMutations);
        return cd.h_2.a(batch.a, overlayedDocuments);
    }

    @Override
    public Object i(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2)this.source;
        Task installationIdTask = (Task)this.first;
        Task installationTokenTask = (Task)this.second;
        Date fetchTime = (Date)this.third;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j_3;
        Task result;
        // The id is checked before the token, so when both fail only the id error is reported.
        if (!installationIdTask.s()) {
            result = Tasks.d(new vd.c_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.n()));
        } else if (!installationTokenTask.s()) {
            result = Tasks.d(new vd.c_2("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.n()));
        } else {
            String installationId = (String)installationIdTask.o();
            String authToken = ((com.google.firebase.installations.a_2)installationTokenTask.o()).a();
            try {
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = fetchHandler.a(installationId, authToken, fetchTime);
                // A nonzero response.a returns the response directly. Zero first stores response.b
                // through fetchHandler.e, then continues on fetchHandler.c.
                result = response.a != 0 ? Tasks.e(response) : fetchHandler.e.c(response.b).u(fetchHandler.c, new h1.c_2(response));
            } catch (vd.d_2 exception) {
                result = Tasks.d(exception);
            }
        }
        return result;
    }
}
