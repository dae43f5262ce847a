/*
 * Posts a reminder notification that opens the app's launch activity when tapped. On Android 8.0
 * and later it first creates the "CHANNEL_ID" channel, because a notification posted to a missing
 * channel is not shown. It always posts under id 111, so a later reminder replaces an earlier one.
 * Any exception is printed and swallowed.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationManagerCompat

class AlarmMangerReceiver : BroadcastReceiver() {
    private val channelId: String = "CHANNEL_ID"
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val packageName = context.packageName
            val resultIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            // FLAG_IMMUTABLE meets the explicit mutability rule of Android 12. FLAG_UPDATE_CURRENT
            // refreshes the extras of any existing matching PendingIntent with request code 0.
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationBuilder(context, channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(context.getString(R.string.description_noti))
            // 2 = maximum priority
            builder.priority = 2
            builder.setContentIntent(resultPendingIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Once a channel exists, recreating it updates only its name and description and
                // keeps its first importance, so changing IMPORTANCE_DEFAULT matters only where
                // the channel is new.
                val channel = NotificationChannel(
                    channelId,
                    "Reminder",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Reminder"
                }
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(channel)
            }
            NotificationManagerCompat.from(context).notify(111, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
