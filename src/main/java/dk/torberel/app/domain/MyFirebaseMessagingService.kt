/*
 * Turns incoming push messages into notifications. A message whose data "action" is "delete"
 * cancels a notification, and any other message posts one. Both paths use the hash of the
 * "notificationId" data entry as the notification id, so a delete message removes the notification
 * posted with the same id. Posting downloads the optional sender logo synchronously and copies
 * every data entry into the intent for NotificationHandlerActivity. Token refreshes run the
 * password interactor only if it was assigned first.
 */
package dk.torberel.app.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import dk.torberel.app.domain.interactors.PasswordInteractor
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sv.torberel.activities.R

class MyFirebaseMessagingService : FirebaseMessagingService()
{
    /**
     * Must be assigned from outside before a token refresh arrives, or the refresh in onNewToken
     * is skipped.
     */
    lateinit var refreshFirebaseTokenInteractor: PasswordInteractor


    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        // Kotlin's nullable equals returns false when "action" is absent, so such messages are
        // shown.
        if(remoteMessage.data["action"].equals("delete"))
        {
            cancelNotification(remoteMessage)
        }
        else
        {
            showNotification(remoteMessage)
        }
    }
        override fun onNewToken(token: String)
    {
        super.onNewToken(token)
        if (this::refreshFirebaseTokenInteractor.isInitialized)
        {
            GlobalScope.launch {
                refreshFirebaseTokenInteractor.run()
            }
        }
    }

    private fun cancelNotification(remoteMessage: RemoteMessage)
    {
        // A missing id falls back to "0", whose hashCode is 48, matching the fallback in
        // showNotification.
        val notificationId = remoteMessage.data?.get("notificationId") ?: "0"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId.hashCode())
    }

    private fun loadBitmap(src: String): Bitmap?
    {
        var connection: HttpURLConnection? = null
        try
        {
            val url = URL(src)
            // Wraps the connection so Firebase Performance Monitoring records the request.
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            var input = connection.getInputStream();
            // use closes the stream; decodeStream yields null for data it cannot decode.
            return input.use { BitmapFactory.decodeStream(it) };
        }
        catch(e: Exception)
        {
            // Any failure (bad URL, network, HTTP error) yields null, so the notification simply
            // has no large icon.
            return null;
        }
        finally
        {
            connection?.disconnect()
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage)
    {
        val intent = Intent(this, NotificationHandlerActivity::class.java)
        val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val senderLogo = remoteMessage.data["senderLogo"]
        // The download runs on the calling thread, so a slow logo delays the notification.
        val iconBitmap = if (senderLogo != null) loadBitmap(senderLogo) else null

        val notificationId = remoteMessage.data?.get("notificationId") ?: "0"
        for ((key, value) in remoteMessage.data)
        {
            intent.putExtra(key, value)
        }

        // Using the id hash as request code keeps pending intents for different notifications
        // apart, so their extras are not shared.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, notificationId.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, "torberelNotification")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setLargeIcon(iconBitmap)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // On Android O and later a notification is only shown if its channel exists; the id must
        // match the builder's "torberelNotification".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val channel = NotificationChannel("torberelNotification", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }

        manager.notify(notificationId.hashCode(), notification.build())
    }
}
