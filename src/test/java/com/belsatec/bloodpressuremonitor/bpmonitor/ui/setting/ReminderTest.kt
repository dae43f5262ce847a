/*
 * Drives the reminder screen from date and time pickers through to the alarm and its notification.
 * The two picker dialogs open one after the other, each found as Robolectric's latest dialog. The
 * date dialog must be confirmed before the time dialog exists. The saved alarm is then found in
 * the shadow AlarmManager by the receiver its PendingIntent targets. Robolectric does not fire
 * alarms on its own, so the test calls the receiver directly with the intent the alarm carries.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.broadcast.AlarmMangerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppDriver
import testsupport.AppTest
import java.util.Calendar

/**
 * The daily reminder: a time picked on the notification screen and saved sets a daily alarm to
 * AlarmMangerReceiver, whose firing posts the reminder notification.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTest : AppTest() {
    @Test
    fun aSavedReminderTimeRepeatsDailyAndPostsTheReminder() {
        val app = AppDriver().waitPastSplash()
        // The test navigates straight to the notification screen instead of tapping through the
        // tabs.
        app.navController.navigate(R.id.notificationFragment)
        app.idle(100)

        app.tap("clDateAndTime")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(100)
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The time is set in the picker before OK, so the dialog's callback receives 21 and 5.
        time.updateTime(21, 5)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(100)
        // The chosen time shows in 24-hour form, "21:05".
        assertTrue(app.texts().contains("21:05"))
        app.tap("btnSave")

        val alarmManager = shadowOf(app.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Other alarms may be scheduled too. single keeps the one whose intent targets
        // AlarmMangerReceiver, and fails if there are none or more than one.
        val reminder = alarmManager.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == AlarmMangerReceiver::class.java.name
        }
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.interval)
        // Calendar reads triggerAtTime in the default time zone, the same zone the hour and minute
        // were picked in.
        val at = Calendar.getInstance().apply { timeInMillis = reminder.triggerAtTime }
        assertEquals(21, at[Calendar.HOUR_OF_DAY])
        assertEquals(5, at[Calendar.MINUTE])

        // The receiver gets the same intent the alarm would deliver, so what it posts is what a
        // real firing would post.
        AlarmMangerReceiver().onReceive(app.activity, shadowOf(reminder.operation).savedIntent)
        // The reminder is looked up by notification id 111.
        val posted = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).getNotification(111)
        assertEquals(app.activity.getString(R.string.description_noti), shadowOf(posted).contentText)
    }
}
