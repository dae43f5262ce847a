/*
 * Runs the daily worker once through WorkManager and checks what it does. Before the run, the test
 * stores a one-entry notification config whose hour is the current hour. The worker must post that
 * entry's title and message, and then leave a unique "DailyWorker" job enqueued for the next slot.
 * The worker runs on a background thread. The test therefore polls the notification manager
 * against a real-time deadline, then sleeps before reading the next job.
 */
package com.veltelix.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest : AppTest() {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theWorkerPostsTheNotificationOfTheCurrentHourAndSchedulesTheNext() {
        // The current hour is read first so the config's single entry matches the hour the worker
        // sees.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE).edit().putString(
            "KEY_NOTIFICATION_CONFIG",
            """{"notifications":[{"hour_of_day":$hour,"min_of_hour":0,"title":"Time to measure","message":"Check your blood pressure now"}]}"""
        ).commit()
        val workManager = WorkManager.getInstance(context)

        // result.get() waits only until the request is enqueued, not until the worker has run.
        workManager.enqueue(OneTimeWorkRequest.from(DailyWorker::class.java)).result.get()

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // This idles the main looper and sleeps 50 ms per round, for up to 10 s, until any
        // notification appears.
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(context.mainLooper).idle()
            Thread.sleep(50)
        }
        // single fails if the worker posted none or more than one.
        val notification = manager.allNotifications.single()
        assertEquals("Time to measure", shadowOf(notification).contentTitle)
        assertEquals("Check your blood pressure now", shadowOf(notification).contentText)
        Thread.sleep(2500) // the worker waits two seconds before it schedules the next slot
        // The unique-work lookup must find exactly one entry, the follow-up request, still waiting
        // to run.
        val next = workManager.getWorkInfosForUniqueWork("DailyWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
    }
}
