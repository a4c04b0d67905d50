/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. Only messages that
 * carry a notification payload are shown. The notification opens MainActivity, may include a
 * downloaded image as a big picture, and is posted to a channel created on Android O and later.
 * New registration tokens are received but ignored.
 */
package com.syrolio.clickcrick.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.syrolio.clickcrick.MainActivity
import com.syrolio.clickcrick.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.core.AppConstants
import app.core.CricketUtils
import java.net.HttpURLConnection
import java.net.URL
import app.repository.ErrorLogger

class NotificationService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with no notification payload gives null here, and nothing is shown.
        val notification = remoteMessage.notification

        if (notification != null) {
            CricketUtils.logDebug("Notification Received title:${notification.title},body:${notification.body}")
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP brings an existing MainActivity forward and closes any activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Android 12 (S) and later require an explicit mutability flag. Older versions use
            // ONE_SHOT, so that PendingIntent can fire only once.
            val pendingIntentFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, pendingIntentFlag)
            // The same channel id is used when the channel is created below, so on O and later the
            // notification lands in that channel.
            val channelId = AppConstants.notificationChannelId
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setContentTitle(notification.title)
            notificationBuilder.setContentText(notification.body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentIntent(pendingIntent)

            val drawableImageURI: Uri? = notification.imageUrl
            // The image is downloaded inline before the notification is posted, so posting waits
            // for the download. Any exception is logged, and the notification is still posted,
            // just without a picture.
            if (drawableImageURI != null) {
                var imageBitmap: Bitmap? = null
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(drawableImageURI.toString())
                    connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // decodeStream returns null for data it cannot decode, and then no picture
                    // style is applied.
                    imageBitmap = input.use { BitmapFactory.decodeStream(it) }
                } catch (ex: Exception) {
                    ErrorLogger.logError(ex, StringBuilder("Error in getting notification image: "))
                } finally {
                    connection?.disconnect()
                }
                if (imageBitmap != null) {
                    val s = NotificationCompat.BigPictureStyle()
                    s.bigPicture(imageBitmap)
                    // A null big large icon hides the large icon while the notification is
                    // expanded, so the image appears only as the big picture. When collapsed, it
                    // shows as the large icon.
                    s.bigLargeIcon(null as Bitmap?)
                    notificationBuilder.setStyle(s)
                    notificationBuilder.setLargeIcon(imageBitmap)
                }
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from O onward. Creating one with an id that already
            // exists does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        AppConstants.notificationChannelId,
                        AppConstants.notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT,
                    )
                // Configure the notification channel.
                notificationManager.createNotificationChannel(channel)
            }
            // Every notification uses id 0, so each new message replaces the one shown before
            // instead of stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Called when a new registration token is generated; the token is not used.
     */
    override fun onNewToken(token: String) {
    }
}
