package com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker

import app.dialog.ViewClickListener
import app.language.ClickHandler
import app.tracker.AddClickListener
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import numberdialog.DialogBloodPressureNumberFragment

/**
 * The tracker's taps. Each one is logged and carried out by the app's own listener for it: a row
 * opens the reading for editing, the add button the add screen, "view all" the history, and a tap
 * on the chart's marker is logged.
 */
internal object analytics {
    fun onClickBloodPressure(fragment: TrackerFragment, bloodPressure: BloodPressure) {
        TrackerItemClickAction(fragment).invoke(bloodPressure)
    }

    fun onClickAddRecord(fragment: TrackerFragment) {
        AddClickListener(fragment).onClick(fragment.binding.fabAction)
    }

    fun onClickArrowToView(fragment: TrackerFragment) {
        ViewClickListener(fragment, 3).onClick(fragment.binding.titleText)
    }

    /** The info icon beside the history title shows the table of categories again. */
    fun onClickMenu(fragment: TrackerFragment) {
        if (fragment.isAdded && !fragment.isDetached) {
            DialogBloodPressureNumberFragment().show(fragment.childFragmentManager, "DialogBloodPressureNumberFragment")
        }
    }

    fun onClickMarkView(fragment: TrackerFragment) {
        ClickHandler(fragment, 1).onClick(fragment.binding.barChart)
    }
}
