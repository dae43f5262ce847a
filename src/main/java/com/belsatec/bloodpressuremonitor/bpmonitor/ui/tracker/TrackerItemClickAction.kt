/*
 * Handles a tap on a blood pressure entry in the tracker: it logs a click event through two
 * analytics paths, then opens the add blood pressure screen for that entry.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker

import addbloodpressure.EditBloodPressureFragmentArgs
import analytics2.AnalyticsModule as Analytics
import androidx.appcompat.widget.BundleHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import app.ui.navigateTo
import tracking.AnalyticsLogger

internal class TrackerItemClickAction(private val fragment: TrackerFragment) : (BloodPressure) -> Unit {
    override fun invoke(bloodPressure: BloodPressure) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while it is attached.
        val context = fragment.requireContext()

        val analytics = Analytics(context)
        // the lazy debug logger is created before the event is logged
        analytics.debugLogger
        AnalyticsLogger.log("tracker_view_on_item_click", emptyMap())
        val firebaseLogger = analytics.firebaseLogger
        val bundle = BundleHelper.createBundle(firebaseLogger)
        firebaseLogger.firebaseAnalytics.value.logEvent("tracker_view_on_item_click", bundle)

        // Sends the tapped reading as bloodPressureToEdit with updateMeasure set to true, packed
        // as the destination's argument bundle.
        fragment.navigateTo(
            R.id.addBloodPressureFragment,
            EditBloodPressureFragmentArgs(
                bloodPressureToEdit = bloodPressure,
                updateMeasure = true
            ).toBundle()
        )
    }
}
