/*
 * Lists the information entries matching TypeKeys.of(2) and shows a banner under them. initView
 * connects three things in order. The InformationViewModel list is observed, filtered and
 * submitted to an InformationAdapter whose delegate holds this fragment. Then the RecyclerView is
 * configured, the banner is requested, and the event and screen view are logged.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsLogger
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.AdCardListBinding as FragmentHypertensionBinding
import ads4.AdsManager
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.information.InformationViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.HypertensionItemDelegate as HypertensionItemListener
import util.TypeKeys

class HypertensionFragment :
    BaseBindingFragment<FragmentHypertensionBinding>() {

    private val viewModel: InformationViewModel by viewModel()

    private val informationAdapter by lazy { InformationAdapter(HypertensionItemListener(this)) }

    override fun initView() {
        // The filter runs on every update from the view model, never caching, so the adapter
        // always gets a list rebuilt from the latest entries.
        viewModel.informations.observe(viewLifecycleOwner) { informationAdapter.submitList(it.filter { info -> info.isOfType(TypeKeys.of(2)) }) }

        // The observer above may deliver before this block runs; submitList works on the adapter
        // itself, so nothing is lost before it is attached.
        binding.rcvInformation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        val hostActivity = requireActivity()
        // The banner goes into binding.banner; the placement strings are passed through unchanged.
        AdsManager.getInstanceOrDefault(hostActivity).apply{
            bannerLoader.showBanner(hostActivity, binding.banner, "cls_banner_general", "bottom")
        }
        AnalyticsLogger.apply{
            logEvent(requireContext(), "detail_info_list_view", mapOf("type" to "Hypertension"))
            logScreenView(requireContext(),"detail_info_list_view")
        }
    }

    /**
     * Layout id reported to BaseBindingFragment; initView reads rcvInformation and banner from the
     * binding, so layout changes must keep both.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_hypertension
    }
}
