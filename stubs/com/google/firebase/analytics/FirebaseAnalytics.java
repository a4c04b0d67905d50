// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is served, but
// it drags eleven measurement/installation AARs, needs a configured FirebaseApp and uploads to
// Google's servers, which aren't reachable here). Events, the user id and user properties are
// recorded in memory, where tests can read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());
    private volatile String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Object[]{name, params == null ? null : new Bundle(params)});
    }

    public void setUserId(String id) { userId = id; }

    public void setUserProperty(String name, String value) { userProperties.put(name, value); }

    /** Stand-in only: the names of the events logged so far, in order. */
    public List<String> getLoggedEventNamesForTests() {
        List<String> names = new ArrayList<>();
        synchronized (events) {
            for (Object[] e : events) names.add((String) e[0]);
        }
        return names;
    }

    /** Stand-in only: the user id and properties set so far. */
    public String getUserIdForTests() { return userId; }

    public Map<String, String> getUserPropertiesForTests() { return userProperties; }
}
