/*
 * Click listener shared by two screens, chosen by kind: 0 closes the target range dialog, and any
 * other value saves the daily notification. The save path logs the click to both analytics sinks
 * and shows a toast. It then cancels any pending alarm broadcast, schedules a daily repeating one
 * at the fragment's selected time, and leaves the screen.
 */
package app.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import analytics2.AnalyticsModule
import androidx.fragment.app.Fragment as o_2
import app.ui.popBackStack
import app.ui.showToast
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.broadcast.AlarmMangerReceiver
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.NotificationFragment
import java.util.Calendar
import java.util.Date

class ClickHandler(private val target: o_2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The target is cast according to kind, so a mismatched fragment and kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val dialog = target as EditTargetRangeDialog
                val defaultFlag = EditTargetRangeDialog.DEFAULT_FLAG
                dialog.dismiss()
            }

            else -> {
                val fragment = target as NotificationFragment
                val defaultInt = NotificationFragment.DEFAULT_INT
                val analytics = AnalyticsModule(fragment.requireContext())
                val logger = analytics.logger.value
                logger.logEvent("on_save_notification_click")
                val tracker = analytics.tracker.value
                tracker.logEvent("on_save_notification_click")
                showToast(fragment, fragment.getString(R.string.title_save))
                val context = fragment.requireContext()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(context, AlarmMangerReceiver::class.java)
                var flag = PendingIntent.FLAG_UPDATE_CURRENT
                // On M and above the flag becomes FLAG_IMMUTABLE alone, replacing
                // FLAG_UPDATE_CURRENT rather than adding to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag =
                    PendingIntent.FLAG_IMMUTABLE
                // Request code 0 with the same receiver intent matches the alarm set on earlier
                // saves, so cancelling here removes it.
                var alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, flag)
                alarmPendingIntent?.let {
                    alarmManager.cancel(it)
                }
                val scheduleContext = fragment.requireContext()
                val selectedHour = fragment.selectedHour
                val selectedMinute = fragment.selectedMinute
                val scheduleAlarmManager = scheduleContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val scheduleIntent = Intent(scheduleContext, AlarmMangerReceiver::class.java)
                var scheduleFlag = PendingIntent.FLAG_UPDATE_CURRENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) scheduleFlag =
                    PendingIntent.FLAG_IMMUTABLE
                // Built the same way as the first intent, so it matches the same broadcast, and it
                // is also what the new alarm fires.
                var schedulePendingIntent = PendingIntent.getBroadcast(scheduleContext, 0, scheduleIntent, scheduleFlag)
                schedulePendingIntent?.let {
                    scheduleAlarmManager.cancel(it)
                }
                // Starts from now and overrides only the hour and minute, so the seconds stay from
                // the current time. Example: saving at 14:05:42 with 8 and 30 gives today at
                // 08:30:42. A null hour or minute keeps the current value.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                selectedHour?.toInt()?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
                selectedMinute?.toInt()?.let { calendar.set(Calendar.MINUTE, it) }
                // After that first time, the alarm repeats every AlarmManager.INTERVAL_DAY.
                scheduleAlarmManager.setRepeating(0, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, schedulePendingIntent)
                fragment.popBackStack()
            }
        }
    }
}
