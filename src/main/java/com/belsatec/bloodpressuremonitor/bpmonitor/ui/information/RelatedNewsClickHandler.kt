/*
 * Handles a tap on a related news item on the detail screen. It logs a click event with no
 * parameters through AnalyticsLogger and Firebase, then hands a UiTaskRunnable for the tapped item
 * to the interstitial ad call.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import androidx.appcompat.widget.BundleHelper
import ads4.AdsManager
import analytics2.AnalyticsModule as AnalyticsTracker
import callbacks.FunctionAdapter
import tracking.AnalyticsLogger
import app.ui.handlers.UiTaskRunnable
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import java.util.Objects

class RelatedNewsClickHandler(private val detailsFragment: FragmentDetailsInformation) :
    (InformationResponse) -> Unit {

    override fun invoke(p: InformationResponse) {
        val context = detailsFragment.requireContext()
        val tracker = AnalyticsTracker(context)
        // Throws NullPointerException if the tracker has no config value, so nothing is logged and
        // no ad is requested.
        Objects.requireNonNull(tracker.config.value)
        // No parameters are sent, so the bundle holds only what BundleHelper.createBundle puts in.
        AnalyticsLogger.logEvent("on_click_item_related_news", emptyMap<String, String>())
        val analyticsModule = tracker.analyticsModule.value
        val bundle = BundleHelper.createBundle(analyticsModule)
        analyticsModule.firebaseAnalytics.value.logEvent("on_click_item_related_news", bundle)
        // requireActivity throws if the fragment is detached; CategoryClickHandler instead returns
        // quietly in that case.
        val activity = detailsFragment.requireActivity()
        val task = UiTaskRunnable(detailsFragment, p, 1)
        AdsManager.getInstance(activity)
            .showInterstitialWithCallback(activity, "full_save_bp", FunctionAdapter(task))
    }
}
