// Stand-in for com.google.firebase.messaging.RemoteMessage (see FirebaseMessaging): reads the
// notification and data from the message Bundle under FCM's own keys (gcm.n.title, gcm.n.body,
// gcm.n.image; other non-"google."/"gcm." keys are data).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String k : bundle.keySet()) {
            Object v = bundle.get(k);
            // Unlike the real class, which also drops message_type, a message_type key is kept
            // here as data.
            if (v instanceof String && !k.startsWith("google.") && !k.startsWith("gcm.") && !k.equals("from") && !k.equals("collapse_key"))
                data.put(k, (String) v);
        }
        return data;
    }

    public String getFrom() { return bundle.getString("from"); }

    public Notification getNotification() {
        return bundle.getString("gcm.n.title") == null && bundle.getString("gcm.n.body") == null ? null : new Notification(bundle);
    }

    public static class Notification {
        private final String title, body, image;

        Notification(Bundle b) {
            title = b.getString("gcm.n.title");
            body = b.getString("gcm.n.body");
            image = b.getString("gcm.n.image");
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public Uri getImageUrl() { return image == null ? null : Uri.parse(image); }
    }
}
