/*
 * Starts AlarmService when an alarm broadcast arrives, passing on the alarm's title, sound flag
 * and vibration flag. onReceive makes two independent checks. One is a non-recurring flag, and the
 * other is a match between today and the "repeat_date" week days. Each passing check calls
 * startAlarmService, which copies only those three extras into a new service intent.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.belsatec.bloodpressuremonitor.bpmonitor.service.AlarmService
import androidx.core.content.ContextCompat
import com.google.gson.Gson as JsonCodec
import app.models.WeekDay
import app.chart.ArticleListTypeToken as WeekDayListType
import java.util.Calendar

class AlarmBroadcastReceiver : BroadcastReceiver() {
    private fun startAlarmService(context: Context, intent: Intent) {
        val intentStartService = Intent(context, AlarmService::class.java).apply {
            putExtra("title", intent.getStringExtra("title"))
            putExtra("is_sound", intent.getBooleanExtra("is_sound", false))
            putExtra("is_vibrate", intent.getBooleanExtra("is_vibrate", false))
        }

        // Android 8.0 and later require startForegroundService for a start that may come from the
        // background, and the service must then promptly call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intentStartService)
        } else {
            context.startService(intentStartService)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing "recurring" extra reads as false, so one-shot alarms start the service without
        // any day check.
        val isCanRunService = !intent.getBooleanExtra("recurring", false)

        if (isCanRunService) {
            startAlarmService(context, intent)
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val today = calendar[Calendar.DAY_OF_WEEK]
        // "repeat_date" holds a JSON list of week days
        val data = intent.getStringExtra("repeat_date")
        var canStartService = false

        // A null or empty "repeat_date" leaves canStartService false, and malformed JSON makes
        // fromJson throw with nothing here to catch it.
        if (!data.isNullOrEmpty()) {
            val listDay =
                JsonCodec().fromJson<List<WeekDay>>(data, WeekDayListType().type)
            // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7. On a Wednesday, for example,
            // the service starts only if the decoded list holds WeekDay.WEDNESDAY.
            when (today) {
                Calendar.MONDAY -> {
                    canStartService = listDay.contains(WeekDay.MONDAY)
                }
                Calendar.TUESDAY -> {
                    canStartService = listDay.contains(WeekDay.TUESDAY)
                }
                Calendar.WEDNESDAY -> {
                    canStartService = listDay.contains(WeekDay.WEDNESDAY)
                }
                Calendar.THURSDAY -> {
                    canStartService = listDay.contains(WeekDay.THURSDAY)
                }
                Calendar.FRIDAY -> {
                    canStartService = listDay.contains(WeekDay.FRIDAY)
                }
                Calendar.SATURDAY -> {
                    canStartService = listDay.contains(WeekDay.SATURDAY)
                }
                Calendar.SUNDAY -> {
                    canStartService = listDay.contains(WeekDay.SUNDAY)
                }
            }
        }

        // This check ignores "recurring", so a broadcast that passes both checks calls
        // startAlarmService twice.
        if (canStartService)
            startAlarmService(context, intent)
    }



}
