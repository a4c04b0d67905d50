// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is served, but it
// drags some twenty AARs, needs a configured FirebaseApp and registers with Google's servers, which
// aren't reachable here): getToken fails as it does when the service is not available.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static synchronized FirebaseMessaging getInstance() { return instance; }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
