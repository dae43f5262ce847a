/*
 * Handles a tap on an item in the details category list. It logs one click event through two
 * analytics paths, then navigates to the detail screen with the tapped item packed into the
 * arguments bundle.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import androidx.appcompat.widget.BundleHelper
import analytics2.AnalyticsModule as AnalyticsTracker
import information.InformationDetailArgs
import tracking.AnalyticsLogger
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import java.util.Objects

class DetailsItemClickHandler(private val detailsFragment: DetailsCategoryInformationFragment) :
    (InformationResponse) -> Unit {

    override fun invoke(p: InformationResponse) {
        val context = detailsFragment.requireContext()
        val params = hashMapOf("news" to detailsFragment.getString(p.title))
        val tracker = AnalyticsTracker(context)
        // Throws NullPointerException when the tracker has no config value, before anything is
        // logged or navigated.
        Objects.requireNonNull(tracker.config.value)
        AnalyticsLogger.logEvent("detail_list_view_on_item_click", params)
        val analyticsModule = tracker.analyticsModule.value
        val bundle = BundleHelper.createBundle(analyticsModule)
        // Each param becomes a string extra, so the Firebase event carries the same news title as
        // the AnalyticsLogger event.
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        analyticsModule.firebaseAnalytics.value.logEvent("detail_list_view_on_item_click", bundle)
        detailsFragment.navigateTo(
            R.id.fragmentDetailsInformation,
            InformationDetailArgs(p).toBundle()
        )
    }
}
