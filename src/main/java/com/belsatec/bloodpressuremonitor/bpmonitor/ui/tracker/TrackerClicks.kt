package com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker

import analytics2.AnalyticsModule
import app.tracker.AddClickListener
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import numberdialog.DialogBloodPressureNumberFragment

/**
 * The tracker's taps, each logged (to Flurry and Firebase Analytics) and carried out: a row opens
 * the reading for editing, the add button the add screen, "view all" the history, the info icon
 * the table of categories, and a tap on the chart's marker is only logged. The row and add actions
 * are the app's own listeners; the "view all" and marker ones do what the tracker branches of
 * app.dialog.ViewClickListener and app.language.ClickHandler do, so that the tracker does not wait
 * on the other screens those two classes serve.
 */
internal object analytics {
    fun onClickBloodPressure(fragment: TrackerFragment, bloodPressure: BloodPressure) {
        TrackerItemClickAction(fragment).invoke(bloodPressure)
    }

    fun onClickAddRecord(fragment: TrackerFragment) {
        AddClickListener(fragment).onClick(fragment.binding.fabAction)
    }

    fun onClickArrowToView(fragment: TrackerFragment) {
        AnalyticsModule(fragment.requireContext()).logEvent("tracker_view_on_view_all_click")
        fragment.navigateTo(R.id.historyFragment, null)
    }

    /** The info icon beside the history title shows the table of categories again. */
    fun onClickMenu(fragment: TrackerFragment) {
        if (fragment.isAdded && !fragment.isDetached) {
            DialogBloodPressureNumberFragment().show(fragment.childFragmentManager, "DialogBloodPressureNumberFragment")
        }
    }

    fun onClickMarkView(fragment: TrackerFragment) {
        AnalyticsModule(fragment.requireContext()).logEvent("on_click_item_chart_view")
    }
}
