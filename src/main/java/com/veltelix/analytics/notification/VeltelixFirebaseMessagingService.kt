/*
 * Turns incoming FCM messages that carry a notification payload into a local notification that
 * opens the app's launcher activity. Messages with no notification payload, or with a null or
 * empty body, post nothing. The title falls back to "Update" when the payload has none. The
 * context comes from a ServiceContextHolder that is built on the first shown message and reused
 * afterwards. On Android O and later the "Notification" channel is created just before posting.
 * Every post uses id 0, so a new message replaces one still on screen.
 */
package com.veltelix.analytics.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import notificationhelper.ServiceContextHolder

class VeltelixFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Lazy, so the holder is built only when the first message with a body is handled, and the
     * same instance serves every later message.
     */
    private val helper = lazy { ServiceContextHolder(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            // orEmpty maps a null body to "", so the isNotEmpty check below also filters out a
            // missing body.
            val body = remoteMessage.notification?.body.orEmpty()

            val title = remoteMessage.notification?.title ?: "Update"

            if (body.isNotEmpty()) {
                val holder = helper.value
                val context = holder.context

                // Resolve the launcher activity so the notification opens the app
                var activityClass: Class<*>? = null
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val component = launchIntent?.component
                if (component != null) {
                    try {
                        // Loads the launcher activity class named by the component; if loading
                        // fails, activityClass stays null and the error is only logged.
                        activityClass = Class.forName(component.className)
                    } catch (e: ClassNotFoundException) {
                        Log.e(
                            "Fail: ",
                            "Failed when resolving the restart activity class via getLaunchIntentForPackage, stack trace follows!",
                            e
                        )
                    }
                }
                val intent = Intent(context, activityClass)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_IMMUTABLE exists from API 23 (M), so older versions use FLAG_UPDATE_CURRENT
                // instead; request code 0 with the same intent reuses one PendingIntent across
                // messages.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // The channel id here must match the one created below on O and later.
                val builder = NotificationCompat.Builder(context, "Notification")
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification_black)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(
                        NotificationChannel("Notification", "News", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
                // A fixed id of 0 means each message overwrites the previous notification instead
                // of stacking.
                manager.notify(0, builder.build())
            }
        }
    }
}
