/*
 * Plays an alarm as a started foreground service. onCreate prepares a looping sound and the
 * vibrator and logs a show event. onStartCommand posts the ringing notification and starts sound
 * or vibration as the intent's extras ask. onDestroy stops both. The mediaPlayer and vibrator
 * fields are shared by all three methods, so sound and vibration run until a 30-second timer or
 * the service's destruction ends them.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.Vibrator
import androidx.appcompat.widget.BundleHelper
import androidx.core.app.NotificationCompat
import tracking.AnalyticsLogger
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.RingAlarmActivity
import analytics2.AnalyticsModule as AnalyticsTracker

class AlarmService : Service() {
    /**
     * MediaPlayer.create returns null when it cannot load the sound, which is why every use goes
     * through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    override fun onCreate() {
        super.onCreate()
        // Looping keeps the sound repeating until the sound timer pauses it or onDestroy stops it.
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm)
        mediaPlayer?.isLooping = true
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        val tracker = AnalyticsTracker(applicationContext)
        // requireNotNull throws IllegalArgumentException when the tracker's config is null, so the
        // event is logged only when a config is present. The same event name goes to
        // AnalyticsLogger and to Firebase Analytics.
        requireNotNull(tracker.config.value)
        AnalyticsLogger.logEvent("event_show_notification_alarm", emptyMap())
        val module = tracker.module.value
        val bundle = BundleHelper.createBundle(module)
        module.firebaseAnalytics.value.logEvent("event_show_notification_alarm", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // After release the player is unusable, and clearing the field makes later safe calls skip
        // it.
        mediaPlayer = null
        vibrator?.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null makes this a start-only service that clients cannot bind to.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent is null when START_STICKY recreates the service. The title then falls back to
        // R.string.title_alarm, and is_sound and is_vibrate both count as false, giving a silent
        // notification.
        val title = intent?.getStringExtra("title") ?: getString(R.string.title_alarm)
        val isSound = intent?.getBooleanExtra("is_sound", false) ?: false
        val isVibrate = intent?.getBooleanExtra("is_vibrate", false) ?: false
        val alarmIntent = Intent(this, RingAlarmActivity::class.java)
        alarmIntent.putExtra("title", title)
        alarmIntent.putExtra("is_click_noti", true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with this call's title. FLAG_IMMUTABLE keeps receivers from changing them.
        val alarmPendingIntent = PendingIntent.getActivity(
            this,
            0,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Channels exist only from Android O onward, and creating CHANNEL_ID_ALARM again on a
        // later start does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "CHANNEL_ID_ALARM",
                getString(R.string.title_alarm_service),
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, "CHANNEL_ID_ALARM")
            .setContentTitle(title)
            .setContentText(getString(R.string.title_ringing))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(alarmPendingIntent)
            .build()
        // Because the id 202 is fixed, each start replaces the one notification rather than adding
        // another.
        startForeground(202, notification)

        if (isSound) {
            mediaPlayer?.start()
            // Stop alarm after 30 seconds
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing, we only care about when the timer finishes
                }

                override fun onFinish() {
                    // Pausing and seeking to 0 keeps the player unreleased and rewound, so a later
                    // start with is_sound plays the sound from the beginning.
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                        mediaPlayer?.seekTo(0)
                    }
                }
            }.start()
        }

        if (isVibrate) {
            // The timings alternate between off and on: no delay, 100 ms of vibration, then a 1000
            // ms pause. Repeat index 0 loops the pattern until cancel is called.
            val pattern = longArrayOf(0, 100, 1000)
            vibrator?.vibrate(pattern, 0)

            // Stop vibration after 30 seconds
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing, we only care about when the timer finishes
                }

                override fun onFinish() {
                    vibrator?.cancel()
                }
            }.start()
        }

        return START_STICKY
    }
}
