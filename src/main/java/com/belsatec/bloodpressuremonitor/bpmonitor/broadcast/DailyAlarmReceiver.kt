/*
 * Posts the daily reminder notification, which opens the app's launch activity with a "click_noti"
 * extra set to true. It follows the same build, channel and notify steps as AlarmMangerReceiver.
 * It uses its own channel "CHANNEL_ID_DAILY" at high importance and notification id 123, so both
 * reminders can be shown at once. Exceptions are printed and swallowed.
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

class DailyAlarmReceiver : BroadcastReceiver() {

    private val channelId: String = "CHANNEL_ID_DAILY"

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val packageName = context.packageName
            val resultIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            // If the package has no launch intent, resultIntent is null and the extra is skipped.
            resultIntent?.putExtra("click_noti", true)
            // PendingIntent matching ignores extras, so with request code 0 and
            // FLAG_UPDATE_CURRENT, any live PendingIntent for the same launch intent takes on
            // these extras.
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationBuilder(context, channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(context.getString(R.string.title_notification_daily))
            builder.setContentText(context.getString(R.string.description_noti))
            // 2 = maximum priority
            builder.priority = 2
            builder.setContentIntent(resultPendingIntent)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Reminder Daily",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Reminder Daily"
                }
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(channel)
            }
            NotificationManagerCompat.from(context).notify(123, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
