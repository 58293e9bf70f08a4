// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (library not served): a push is posted by calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's push receiver. There is no push server here: a run posts a push by creating the
 * service and calling onMessageReceived with a RemoteMessage, and a new token with onNewToken.
 */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
