/*
 * Shows the Treatments information list. setupViews observes the view model's information data
 * through InformationObserver and binds InformationAdapter to a vertical RecyclerView. It also
 * shows a bottom banner ad in the layout's banner container and logs both a list-view event and a
 * screen view. Row clicks go to TreatmentsItemDelegate, which holds this fragment.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import app.adapter.InformationAdapter
import ads4.AdsManager
import analytics.AnalyticsLogger
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.EmptyListBinding2
import app.information.InformationViewModel
import observers.InformationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreatmentsFragment : BaseBindingFragment<EmptyListBinding2>() {
    private val viewModel: InformationViewModel by viewModel()
    /**
     * The adapter is created on first access, which happens in setupViews, and it lives on the
     * fragment instance rather than on the view.
     */
    private val adapter: InformationAdapter by lazy { InformationAdapter(TreatmentsItemDelegate(this)) }
    override fun setupViews() {
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, not when the fragment is.
        this.viewModel.information.observe(
            this.viewLifecycleOwner,
            InformationObserver(this@TreatmentsFragment)
        )
        // The value 1 is the vertical orientation, and false keeps the normal item order.
        this.binding.rcvList.layoutManager = LinearLayoutManager(this.requireContext(), 1, false)
        this.binding.rcvList.adapter = this.adapter
        this.binding.rcvList.itemAnimator = DefaultItemAnimator()
        val hostActivity = this.requireActivity()
        val bannerContainer = this.binding.banner
        val adsManager =
            AdsManager.Companion.getInstance(hostActivity)
        adsManager.bannerLoader.showBanner(
            hostActivity,
            bannerContainer,
            "cls_banner_general",
            "bottom"
        )
        val analyticsLogger = AnalyticsLogger
        analyticsLogger.logEvent(
            this.requireContext(),
            "detail_info_list_view",
            hashMapOf("type" to "Treatments")
        )
        analyticsLogger.logScreenView(this.requireContext(), "detail_info_list_view")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_treatments
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
