// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging): a
// plain service whose callbacks the app overrides; a test delivers a message by calling
// onMessageReceived with a RemoteMessage made from its Bundle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
