// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is served,
// but it drags the datatransport and sessions AARs, needs a configured FirebaseApp and a build id,
// and uploads to Google's servers, which aren't reachable here). Recorded exceptions are logged
// and kept in memory.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() { return instance; }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded non-fatal exception", throwable);
        recorded.add(throwable);
    }

    public void log(String message) { Log.i("FirebaseCrashlytics", message); }

    /** Stand-in only: the exceptions recorded so far. */
    public List<Throwable> getRecordedForTests() { return recorded; }
}
