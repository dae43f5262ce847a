package com.belsatec.bloodpressuremonitor.bpmonitor.broadcast

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class DailyAlarmReceiverTest : AppTest() {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theNineOClockAlarmPostsNotification123ThatOpensTheAppWithClickNoti() {
        DailyAlarmReceiver().onReceive(context, Intent(context, DailyAlarmReceiver::class.java))

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = manager.getNotification(123)
        assertEquals(context.getString(R.string.title_notification_daily), shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity", opened.component!!.className)
        assertTrue(opened.getBooleanExtra("click_noti", false))
    }
}
