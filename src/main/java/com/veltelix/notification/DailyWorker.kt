/*
 * Runs as a WorkManager job that shows the configured daily notification for the current hour and
 * then schedules its own next run. doWork reads a JSON NotificationConfig from NotificationPrefs
 * and picks the entry for the current hour. It logs an analytics event and may download a
 * thumbnail through Glide. It then posts a notification on the "common" channel that opens the
 * launcher activity. scheduleWork computes the delay to the next configured time and enqueues a
 * unique one-time request, so at most one run is pending. The chain stops when no config is
 * stored, the JSON fails to parse, no entry matches the hour, or no launch intent exists.
 */
package com.veltelix.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import analytics2.logEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import kotlinx.coroutines.delay
import app.notification.NotificationPrefs
import remoteconfig.remoteConfigHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DailyWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    private val prefsHolder: NotificationPrefs = NotificationPrefs(applicationContext)

    override suspend fun doWork(): Result {
        val prefs = prefsHolder.prefs.value

        val savedJson = prefs.getString("KEY_NOTIFICATION_CONFIG", null)

        // A missing or blank string and a parse exception all give null, which skips straight to
        // success without posting or rescheduling.
        val notificationConfig: NotificationConfig? = if (!savedJson.isNullOrBlank()) {
            try {
                val gson = Gson()
                gson.fromJson(savedJson, NotificationConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (notificationConfig != null) {
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            // Only the hour is compared and the minute is ignored; the first matching entry in
            // list order wins. Example: with entries for 9 and 20, a run at 20:05 picks the 20
            // entry, while a run at 14:00 returns here with no reschedule.
            val notification = notificationConfig.notifications.firstOrNull {
                it.hourOfDay == currentHour
            } ?: return Result.success()

            applicationContext.logEvent(
                name = "on_notification_showed",
                data = hashMapOf("notification_time" to currentHour.toString()),
            )

            // Stays null unless extra has a non-blank "thumb_url" and the download succeeds; null
            // later selects the launcher icon fallback.
            val bitmap: Bitmap? = notification.extra?.let { extra ->
                if (extra.containsKey("thumb_url")) {
                    val thumbUrl = extra["thumb_url"]
                    if (!thumbUrl.isNullOrBlank()) {
                        // The thumbnail is requested as raw GitHub content, authorized by the remote config token
                        val headers = LazyHeaders.Builder()
                            .addHeader("Accept", "application/vnd.github.v3.raw")
                            .addHeader(
                                "Authorization",
                                "token " + remoteConfigHelper.remoteConfig.getString("access_token")
                            )
                            .build()
                        val glideUrl = GlideUrl(thumbUrl, headers)
                        try {
                            // submit().get() blocks the current thread until Glide finishes. Any
                            // load error yields null rather than failing the job.
                            Glide.with(applicationContext).load(glideUrl).submit().get().toBitmap()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                } else null
            }

            val context = applicationContext
            val packageManager: PackageManager = context.packageManager
            // Without a launch intent the job fails before posting and before scheduling the next
            // run.
            val launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.packageName)
                ?: return Result.failure()

            // The hour is passed as a string extra, the same value logged in the analytics event
            // above.
            launchIntentForPackage
                .setAction(Intent.ACTION_VIEW)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                .putExtra("notification_time", currentHour.toString())

            val title = notification.title
            val content = notification.message
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = ContextCompat.getSystemService(context, NotificationManager::class.java)
                // The channel is only created when missing, so later runs leave the existing
                // "common" channel untouched.
                if (manager?.getNotificationChannel("common") == null) {
                    val channel = NotificationChannel("common", "Common", NotificationManager.IMPORTANCE_DEFAULT)
                    manager?.createNotificationChannel(channel)
                }
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with this run's hour.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, launchIntentForPackage,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Large icon: the thumbnail if loaded, otherwise the launcher foreground
            val largeIcon: Bitmap? = if (bitmap != null) {
                bitmap.withWhiteBackground()
            } else {
                val identifier = context.resources
                    .getIdentifier("ic_launcher_foreground", "mipmap", context.packageName)
                // getIdentifier returns 0 when no such mipmap exists, in which case no large icon
                // is set.
                if (identifier > 0) {
                    val launcherBitmap = BitmapFactory.decodeResource(context.resources, identifier)
                    launcherBitmap.withWhiteBackground()
                } else null
            }
            val builder = NotificationCompat.Builder(context, "common")
                .setSmallIcon(R.drawable.ic_new_notification)
            // With an icon, BigPictureStyle shows it as the expanded picture, and
            // bigLargeIcon(null) hides the large icon there so it is not shown twice. On S and
            // later the picture also shows while collapsed. Without an icon, BigTextStyle is used.
            val style: NotificationCompat.Style = if (largeIcon != null) {
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bigPictureStyle.showBigPictureWhenCollapsed(true)
                }
                bigPictureStyle.bigPicture(largeIcon).bigLargeIcon(null as Bitmap?)
            } else {
                NotificationCompat.BigTextStyle()
            }
            builder.setStyle(style)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon)
            }
            // The id comes from the current time truncated to Int, so successive notifications
            // normally get different ids and stack instead of replacing each other.
            NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), builder.build())

            delay(2000)

            scheduleWork(
                context = applicationContext,
                notificationConfig = notificationConfig
            )
        }

        return Result.success()
    }

    // Draws the bitmap onto a copy filled with white
    private fun Bitmap.withWhiteBackground(): Bitmap {
        // Same size and config as the source; filling white first makes transparent pixels render
        // on white once the source is drawn at the origin.
        val newBitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(this, 0.0f, 0.0f, null)
        return newBitmap
    }

    companion object {
        @JvmStatic
        fun scheduleWork(context: Context, notificationConfig: NotificationConfig) {
            val calendar = Calendar.getInstance()
            val nextAlarmCalendar = Calendar.getInstance()
            // Sorted by hour only, so entries sharing an hour keep their list order.
            val sortedNotifications = notificationConfig.notifications.sortedBy { it.hourOfDay }
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)
            // Picks the first entry later today: either the same hour with a minute strictly after
            // now, or a later hour. Otherwise it wraps to the earliest entry. Example: entries
            // 9:00 and 20:30, now 20:10, gives 20:30; at 21:00 nothing is later, so 9:00 is
            // chosen.
            val nextTargetNotification = sortedNotifications.find {
                (it.hourOfDay == currentHour && (it.minOfHour ?: 0) > currentMinute) || (it.hourOfDay > currentHour)
            } ?: sortedNotifications.firstOrNull()

            // An empty notification list schedules nothing.
            if (nextTargetNotification != null) {
                nextAlarmCalendar.set(Calendar.HOUR_OF_DAY, nextTargetNotification.hourOfDay)
                nextAlarmCalendar.set(Calendar.MINUTE, nextTargetNotification.minOfHour ?: 0)
                nextAlarmCalendar.set(Calendar.SECOND, 0)

                // A wrapped choice such as 9:00 computed at 21:00 lands earlier today, so a day is
                // added. The delay becomes 12 hours, to tomorrow 9:00.
                if (nextAlarmCalendar.before(calendar)) {
                    nextAlarmCalendar.add(Calendar.HOUR_OF_DAY, 24)
                }

                val diffMillis = nextAlarmCalendar.timeInMillis - calendar.timeInMillis
                // diffMinutes is used only in the debug log.
                val diffMinutes = diffMillis / 1000 / 60
                Log.d("TAG::", "scheduleWork: $diffMinutes minute")

                val workRequest = OneTimeWorkRequest.Builder(DailyWorker::class.java)
                    .setInitialDelay(diffMillis, TimeUnit.MILLISECONDS)
                    .addTag("TAG_OUTPUT")
                    .build()

                // The unique name with REPLACE cancels any pending request under "DailyWorker", so
                // repeated calls keep just one scheduled run.
                WorkManager.getInstance(context).beginUniqueWork(
                    "DailyWorker", ExistingWorkPolicy.REPLACE, workRequest
                ).enqueue()
            }
        }
    }
}
