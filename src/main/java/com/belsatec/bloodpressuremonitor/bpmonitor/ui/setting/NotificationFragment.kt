/*
 * Sets up the reminder-time screen by attaching click listeners to the time layout and the save
 * button, then filling two text views from private shared preferences. Values stored under HOUR
 * and MINUTES are shown as they are. selectedHour and selectedMinute start as null.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.content.Context
import analytics.AnalyticsLogger
import base.BaseBindingFragment
import app.binding.AddNoteBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.dialog.ClickHandler
import app.dialog.HourClickListener
import app.ui.setToolbarNavigationListener

class NotificationFragment : BaseBindingFragment<AddNoteBaseBinding>() {
    var selectedHour: Int? = null
    var selectedMinute: Int? = null

    companion object{  const val DEFAULT_INT = 0 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun onViewCreated() {

        setToolbarNavigationListener(this, null)

        binding.dateAndTimeLayout.setOnClickListener(HourClickListener(this, 1))

        binding.saveButton.setOnClickListener(ClickHandler(this, 1))

        // The private file named SHARED_PREF_NAME is the source for the stored hour and minutes.
        var dateInSharedPreference = requireContext().getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)

        // Because the default is non-null, a missing key gives an empty string, so the text views
        // show nothing.
        var hourInString = dateInSharedPreference.getString("HOUR", "").toString()
        var minuteInString = dateInSharedPreference.getString("MINUTES", "").toString()

        // Each raw string is shown as stored, so HOUR 7 and MINUTES 30 display as 7 and 30 with no
        // padding.
        binding.dateText.text = hourInString
        binding.timeText.text = minuteInString

        AnalyticsLogger.logEvent(requireContext(), "on_notification_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_notification_view")
    }
}
