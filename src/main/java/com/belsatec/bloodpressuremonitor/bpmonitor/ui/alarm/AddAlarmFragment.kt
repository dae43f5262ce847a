/*
 * Shows the screen for adding or editing an alarm and writes the result through AlarmViewModel.
 * The navigation args supply typeAlarm, alarmModel and isEdit. setupViews fills the form from
 * them: every weekday is selected for a new alarm, while an edit shows the stored name, switches,
 * time and repeat days. onClick routes the save button to saveAlarm, first cancelling and deleting
 * the old row in edit mode, and routes the delete icon to a confirmation dialog whose confirm ends
 * in deleteAlarm. Opening the screen, saving, updating and deleting each log one event name to
 * both AnalyticsLogger and Firebase Analytics.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.widget.BackPressAction
import androidx.appcompat.widget.BundleHelper
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import tracking.AnalyticsLogger
import app.adapter.DateAlarmAdapter
import app.alarm.AlarmViewModel
import base.BaseBindingFragment
import app.binding.ReminderSettingBindingBase
import app.chart.DeleteAlarmClickListener
import app.chart.CancelDialogListener
import app.dialog.DismissOrTrackRunnable
import app.alarm.FocusChangeHandler
import app.alarm.SoundSwitchListener
import app.alarm.VibrateSwitchListener
import app.alarm.AddAlarmFragmentArgs
import app.models.WeekDay
import app.ui.addBackPressedCallback
import app.ui.popBackStack
import app.ui.setToolbarNavigationListener
import analytics2.AnalyticsModule as AnalyticsTracker
import com.applovin.exoplayer2.m.q_2
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.TypeAlarm
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.random.Random

class AddAlarmFragment : BaseBindingFragment<ReminderSettingBindingBase>(), View.OnClickListener {
    /** The alarm list's own view model, so a row deleted here has left the list it shows again. */
    private val alarmViewModel: AlarmViewModel by sharedViewModel()
    /**
     * Holds the screen's navigation arguments. typeAlarm, alarmModel and isEditMode read them
     * lazily, so these values are only usable once the fragment has its arguments.
     */
    private val sharedViewModel: AddAlarmFragmentArgs by navArgs()
    private val typeAlarm: TypeAlarm by lazy { getViewModel().typeAlarm }
    private val alarmModel: AlarmModel by lazy { getViewModel().alarmModel }
    private val isEditMode: Boolean by lazy { getViewModel().isEdit }
    /**
     * saveAlarm reads the repeat days back from this adapter's currentList, using each item's
     * selected flag.
     */
    private val dateItemAdapter: DateAlarmAdapter by lazy {
        DateAlarmAdapter(
           NoOpAction
        )
    }

    companion object {
        const val ZERO = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * The delete dialog's confirm (q_2 kind 1): cancels the system alarm, removes the row and
     * leaves the screen.
     */
    fun deleteAlarm(context: Context) {
        // The system alarm is cancelled from the old model before its row is deleted, so no
        // scheduled alarm is left without a row.
        alarmModel.cancelAlarm(context)
        alarmViewModel.deleteAlarm(alarmModel.alarmId)
        popBackStack()
    }

    private fun getViewModel(): AddAlarmFragmentArgs {
        return this.sharedViewModel
    }

    private fun saveAlarm() {
        // Random.nextInt(Int.MAX_VALUE) yields an id from 0 to Int.MAX_VALUE - 1. An edit
        // therefore stores its alarm under a new id, not under alarmModel.alarmId.
        val id = Random.nextInt(Int.MAX_VALUE)
        val name = binding.etNote.text.toString().trim()
        val timePicker = binding.timePickerAlarm
        // TimePicker.hour and minute need API 23. Older devices use the deprecated currentHour and
        // currentMinute, which give the same 0–23 and 0–59 values.
        val hour = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour
        }
        val minute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.minute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentMinute
        }
        val createdAt = System.currentTimeMillis()
        // Only days whose selected flag is true become repeat days. If no day is selected, the
        // list is empty.
        val repeatDates = dateItemAdapter.currentList.filter { it.selected == true }

        val isRemind = binding.swRemind.isChecked
        val isSound = binding.swSound.isChecked
        val alarm = AlarmModel(
            id,
            name,
            hour,
            minute,
            createdAt,
            repeatDates,
            isRemind,
            true,
            isSound
        )
        // The trimmed name is logged under the key "alarm name". For Firebase it is copied into
        // the bundle as a string after createBundle.
        context?.let {
            val params = hashMapOf("alarm name" to name)
            val tracker = AnalyticsTracker(it)
            requireNotNull(tracker.config.value)
            AnalyticsLogger.logEvent("on_get_text_alarm_name", params)
            val module = tracker.module.value
            val bundle = BundleHelper.createBundle(module)
            for ((key, value) in params.entries) {
                bundle.putString(key, value)
            }
            module.firebaseAnalytics.value.logEvent("on_get_text_alarm_name", bundle)
        }
        // The row is inserted before it is scheduled. Without a context the row is still stored,
        // but schedule is skipped.
        alarmViewModel.insertAlarm(alarm)
        context?.let { alarm.schedule(it) }
        popBackStack()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> {
                // isEditMode chooses between a plain insert and the replace path. Both paths end
                // in saveAlarm, which leaves the screen.
                if (isEditMode.not()) {
                    context?.let {
                        val tracker = AnalyticsTracker(it)
                        requireNotNull(tracker.config.value)
                        AnalyticsLogger.logEvent("on_click_save_alarm", emptyMap())
                        val module = tracker.module.value
                        val bundle = BundleHelper.createBundle(module)
                        module.firebaseAnalytics.value.logEvent("on_click_save_alarm", bundle)
                    }
                    saveAlarm()
                } else {
                    context?.let {
                        val tracker = AnalyticsTracker(it)
                        requireNotNull(tracker.config.value)
                        AnalyticsLogger.logEvent("on_click_update_alarm", emptyMap())
                        val module = tracker.module.value
                        val bundle = BundleHelper.createBundle(module)
                        module.firebaseAnalytics.value.logEvent("on_click_update_alarm", bundle)
                    }
                    // An edit is a delete followed by an insert. The old row is cancelled and
                    // removed by its id, and saveAlarm stores a new alarm with a new random id.
                    context?.let { alarmModel.cancelAlarm(it) }
                    alarmViewModel.deleteAlarm(alarmModel.alarmId)
                    saveAlarm()
                }
            }
            R.id.ivDelete -> {
                context?.let {
                    val tracker = AnalyticsTracker(it)
                    requireNotNull(tracker.config.value)
                    AnalyticsLogger.logEvent("on_click_delete_alarm", emptyMap())
                    val module = tracker.module.value
                    val bundle = BundleHelper.createBundle(module)
                    module.firebaseAnalytics.value.logEvent("on_click_delete_alarm", bundle)
                }
                context?.let {
                    // The dialog's positive button passes nextListener, built from this fragment,
                    // the context and 1, to DeleteAlarmClickListener. The negative button uses the
                    // shared CancelDialogListener.instance.
                    val nextListener = q_2(this, it, 1)
                    val dialog =
                        AlertDialog.Builder(it).setTitle(it.getString(R.string.title_deleted))
                            .setMessage(it.getString(R.string.content_delete_alarm))
                            .setPositiveButton(
                                R.string.title_deleted,
                                DeleteAlarmClickListener(it, nextListener)
                            ).setNegativeButton(
                                R.string.title_cancel,
                                CancelDialogListener.instance
                            ).create()
                    dialog.show()
                }
            }
        }
    }

    override fun setupViews() {
        context?.let {
            val tracker = AnalyticsTracker(it)
            requireNotNull(tracker.config.value)
            AnalyticsLogger.logEvent("osv_add_alarm", emptyMap())
            val module = tracker.module.value
            val bundle = BundleHelper.createBundle(module)
            module.firebaseAnalytics.value.logEvent("osv_add_alarm", bundle)
        }
        binding.btnSave.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.swRemind.setOnCheckedChangeListener(SoundSwitchListener(this))
        binding.swSound.setOnCheckedChangeListener(VibrateSwitchListener(this))
        binding.etNote.setOnFocusChangeListener(FocusChangeHandler(this, 0))

        // In 24-hour view, the hour runs from 0 to 23 both when setupViews fills the picker and
        // when saveAlarm reads it.
        binding.timePickerAlarm.setIs24HourView(true)

        binding.rcvList.itemAnimator = DefaultItemAnimator()
        binding.rcvList.adapter = dateItemAdapter

        // A name carried in typeAlarm prefills the note field. In edit mode, the model's name
        // overwrites it a few lines later.
        typeAlarm.alarmName?.let {
            binding.etNote.setText(
                it
            )
        }

        val model = alarmModel

        // values() returns the same enum constants each time, and selected is set on those shared
        // objects. That is why each branch below sets the flag on every day rather than relying on
        // earlier state.
        val listDate = WeekDay.values().asList()

        if (isEditMode.not()) {
            // A new alarm starts with every day selected.
            listDate.forEach {
                it.selected = true
            }
            dateItemAdapter.submitList(listDate)
        } else {
            binding.etNote.setText(model.name)
            // In edit mode, swRemind shows the model's isSetSound and swSound shows its
            // isSetVibrate.
            binding.swRemind.isChecked = model.isSetSound
            binding.swSound.isChecked = model.isSetVibrate

            // A null hour or minute falls back to 0, so such a model opens at 00:00.
            val hour = model.hour ?: 0
            val minute = model.minute ?: 0

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.timePickerAlarm.hour = hour
                binding.timePickerAlarm.minute = minute
            } else {
                @Suppress("DEPRECATION")
                binding.timePickerAlarm.currentHour = hour
                @Suppress("DEPRECATION")
                binding.timePickerAlarm.currentMinute = minute
            }

            // A day is selected only if the stored repeatDates contains it. Null repeatDates
            // becomes an empty list, which leaves no day selected.
            listDate.forEach { date ->
                date.selected = model.repeatDates.orEmpty().contains(date)
            }

            dateItemAdapter.submitList(listDate)

            // Only edit mode makes the delete icon visible here, since a new alarm has no stored
            // row for it to remove.
            binding.ivDelete.visibility = View.VISIBLE
        }

        // The toolbar's navigation and the system back press each get a handler built with this
        // fragment and 1, so both exits are configured alike.
        setToolbarNavigationListener(DismissOrTrackRunnable(this, 1))
        addBackPressedCallback(
            BackPressAction(this, 1)
        )
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_add_alarm
}
