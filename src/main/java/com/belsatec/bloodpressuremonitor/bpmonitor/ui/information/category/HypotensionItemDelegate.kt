/*
 * Acts as the row-click callback for HypotensionFragment's list: it logs the clicked item's
 * resolved title to analytics, then navigates to the details destination with the item as
 * arguments.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import information.InformationDetailArgs
import app.ui.navigateTo
import analytics2.AnalyticsTracker

/** Logs the clicked item and opens its detail screen. */
class HypotensionItemDelegate(private val fragment: HypotensionFragment) : (InformationResponse) -> Unit {
    override fun invoke(information: InformationResponse) {
        // title holds a string resource id; getString throws if the fragment is detached.
        val formatTitle = this.fragment.getString(information.title)
        val context = this.fragment.requireContext()
        AnalyticsTracker(context).logEvent(
            "detail_list_view_on_item_click",
            hashMapOf("news" to formatTitle)
        )
        this.fragment.navigateTo(
            R.id.fragmentDetailsInformation,
            InformationDetailArgs(information).toBundle()
        )
    }
}
