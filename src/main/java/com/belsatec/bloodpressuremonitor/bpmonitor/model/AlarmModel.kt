/*
 * Holds one alarm's settings, schedules it with AlarmManager as a broadcast to
 * AlarmBroadcastReceiver, and formats its time and repeat days for display. schedule and
 * cancelAlarm both build a PendingIntent from the same receiver class and alarmId, so cancelAlarm
 * matches what schedule registered. Each of them sets isActive, but storing that change is up to
 * the caller.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast

import androidx.annotation.Keep

import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.broadcast.AlarmBroadcastReceiver

import app.models.WeekDay

import java.util.Calendar

import kotlinx.parcelize.Parcelize

import com.google.gson.Gson

@Keep
@Parcelize
data class AlarmModel(
        var alarmId: Int = 0,
        var name: String? = null,
        var hour: Int? = null,
        var minute: Int? = null,
        var createdAt: Long? = null,
        var repeatDates: List<WeekDay>? = null,
        var isSetSound: Boolean = false,
        var isActive: Boolean = false,
        var isSetVibrate: Boolean = false
) : Parcelable {

    fun schedule(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        if (repeatDates.orEmpty().isEmpty()) {
            intent.putExtra("recurring", false)
        } else {
            intent.putExtra("recurring", true)
            // Repeat days go to the receiver as a Gson JSON string under "repeat_date".
            intent.putExtra("repeat_date", Gson().toJson(repeatDates))
        }
        intent.putExtra("title", name)
        intent.putExtra("is_sound", isSetSound)
        intent.putExtra("is_vibrate", isSetVibrate)
        // alarmId is the request code, and FLAG_UPDATE_CURRENT swaps the extras of an existing
        // PendingIntent with the same id.
        val startTime = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val currentCalendar = Calendar.getInstance()
        val targetCalendar = Calendar.getInstance()
        targetCalendar.timeInMillis = System.currentTimeMillis()
        targetCalendar.set(Calendar.HOUR_OF_DAY, hour ?: 0)
        targetCalendar.set(Calendar.MINUTE, minute ?: 0)
        targetCalendar.set(Calendar.SECOND, 0)
        targetCalendar.set(Calendar.MILLISECOND, 0)
        // A time equal to or earlier than now moves to the next day; for example, at 14:30 an
        // alarm for 09:15 is set for 09:15 tomorrow.
        if (targetCalendar.timeInMillis <= System.currentTimeMillis())
            targetCalendar.set(Calendar.DATE, targetCalendar.get(Calendar.DATE) + 1)
        if (repeatDates.orEmpty().isEmpty()) {
            // This is the number of seconds until the alarm fires; for example, from 14:30 to
            // 09:15 is 67500 s, which gives diffHour 18 and DIFF_MINUTE 45.
            val different = (targetCalendar.timeInMillis - currentCalendar.timeInMillis) / 1000
            val DIFF_MINUTE = different / 60 % 60
            val diffHour = different / 60 / 60

            Toast.makeText(context, context.getString(R.string.title_format_diff_time, diffHour, DIFF_MINUTE), Toast.LENGTH_SHORT).show()
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, targetCalendar.timeInMillis, startTime)
        } else {
            val different = (targetCalendar.timeInMillis - currentCalendar.timeInMillis) / 1000
            val DIFF_MINUTE = different / 60 % 60
            val diffHour = different / 60 / 60

            Toast.makeText(context, context.getString(R.string.title_format_diff_time, diffHour, DIFF_MINUTE), Toast.LENGTH_SHORT).show()
            // The alarm repeats daily at this time; weekday filtering is left to the receiver
            // through the extras.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, targetCalendar.timeInMillis, AlarmManager.INTERVAL_DAY, startTime)
        }
        isActive = true
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        // AlarmManager.cancel matches on intent filter equality, and extras are ignored, so this
        // bare intent matches the one schedule set up.
        alarmManager.cancel(PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        isActive = false
    }

    fun getRepeatText(context: Context): String {
        val repeatText: String
        // Only the number of days is compared with the WeekDay count.
        if (repeatDates.orEmpty().size == WeekDay.values().size) {
            repeatText = context.getString(R.string.title_everyday)
        } else {
            var text = ""
            // Each short name is followed by two spaces, and null repeatDates gives an empty
            // string.
            repeatDates?.forEach { weekDay ->
                text += "${weekDay.shortName}  "
            }
            repeatText = text
        }
        return repeatText
    }

    fun getTextHour(): String {
        // Single digits are padded to two, and null gives "0" rather than "00".
        return hour?.let {
            if (it < 10) "0$it" else "$it"
        } ?: "0"
    }

    fun getTextMinute(): String {
        return minute?.let {
            if (it < 10) "0$it" else "$it"
        } ?: "0"
    }

}
