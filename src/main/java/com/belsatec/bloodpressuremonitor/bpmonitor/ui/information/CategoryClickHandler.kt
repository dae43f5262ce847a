/*
 * Handles a tap on an information category by logging a click event with the category's name and
 * then handing a CategoryRunnable for that category to the interstitial ad call.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import ads4.AdsManager
import callbacks.FunctionAdapter
import app.information.CategoryRunnable
import app.ui.logEvent
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation

class CategoryClickHandler(private val informationFragment: InformationV2Fragment) :
    (CategoryInformation) -> Unit {

    override fun invoke(p: CategoryInformation) {
        // A detached fragment has no activity, so the tap is dropped: no event is logged and no ad
        // is requested.
        val activity = informationFragment.activity ?: return
        informationFragment.logEvent(
            "click_item_category_information",
            hashMapOf("params" to informationFragment.getString(p.categoryName))
        )

        val categoryRunnable = CategoryRunnable(informationFragment, p)
        AdsManager.getInstance(activity)
            .showInterstitialWithCallback(activity, "full_save_bp", FunctionAdapter(categoryRunnable))
    }
}
