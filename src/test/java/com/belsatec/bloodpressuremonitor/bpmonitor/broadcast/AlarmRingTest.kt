package com.belsatec.bloodpressuremonitor.bpmonitor.broadcast

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import android.widget.TextView
import app.models.WeekDay
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import com.belsatec.bloodpressuremonitor.bpmonitor.service.AlarmService
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.RingAlarmActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTest
import java.util.Calendar
import java.util.TimeZone

// The receiver and the model read the wall clock through System.currentTimeMillis(); instrumenting
// their packages lets SystemClock.setCurrentTimeMillis pick the day (that clock only moves forward).
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.belsatec.bloodpressuremonitor.bpmonitor.broadcast", "com.belsatec.bloodpressuremonitor.bpmonitor.model"]
)
class AlarmRingTest : AppTest() {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreTheTimeZone() {
        TimeZone.setDefault(zone)
    }

    /** 4 January 2026 is a Sunday. */
    private fun setNow(dayOfWeek: Int, hour: Int, minute: Int) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val now = Calendar.getInstance()
        now.set(2026, Calendar.JANUARY, 4 + dayOfWeek - Calendar.SUNDAY, hour, minute, 0)
        now.set(Calendar.MILLISECOND, 0)
        SystemClock.setCurrentTimeMillis(now.timeInMillis)
    }

    @Test
    fun aMondayAndWednesdayAlarmRingsOnMondayStopEndsItAndOnTuesdayItStaysSilent() {
        setNow(Calendar.MONDAY, 6, 0)
        AlarmModel(7, "Pills", 7, 30, 0L, listOf(WeekDay.MONDAY, WeekDay.WEDNESDAY), true, true, true).schedule(context)
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // the app sets its daily reminder too when it starts before 21:00
        val fired = alarmManager.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .single { it.component?.className == AlarmBroadcastReceiver::class.java.name }

        setNow(Calendar.MONDAY, 7, 30)
        AlarmBroadcastReceiver().onReceive(context, fired)
        val started = shadowOf(context).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(202, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(202)
        assertEquals("Pills", shadowOf(notification).contentTitle)
        notification.contentIntent.send()
        val ring = shadowOf(context).nextStartedActivity
        assertEquals(RingAlarmActivity::class.java.name, ring.component!!.className)

        val activity = Robolectric.buildActivity(RingAlarmActivity::class.java, ring).setup().get()
        assertEquals("Pills", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.findViewById<TextView>(R.id.btnStop).performClick()
        assertEquals(AlarmService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("go_to_main", false))
        assertTrue(activity.isFinishing)

        setNow(Calendar.TUESDAY, 7, 30)
        AlarmBroadcastReceiver().onReceive(context, fired)
        assertNull(shadowOf(context).nextStartedService)
    }
}
