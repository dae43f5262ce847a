/*
 * Displays information entries matching TypeKeys.of(4) as a scrolling list, with a banner ad and
 * analytics calls added during the same setup. initView observes InformationViewModel and replaces
 * the adapter's list with the filtered entries on each update. The InformationAdapter dispatches
 * item handling to a delegate built around this fragment. Then the list view is configured and the
 * banner and logging calls follow.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsLogger
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.NativeAdListBinding as FragmentSymptomsandcausesBinding
import ads4.AdsManager
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.information.InformationViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.SymptomsAndCausesItemDelegate as SymptomsAndCausesItemListener
import util.TypeKeys

class SymptomsAndCausesFragment :
    BaseBindingFragment<FragmentSymptomsandcausesBinding>() {

    private val viewModel: InformationViewModel by viewModel()

    private val informationAdapter by lazy { InformationAdapter(SymptomsAndCausesItemListener(this)) }

    override fun initView() {

        // The observer uses viewLifecycleOwner, so a re-created view subscribes again without the
        // old observer still delivering.
        viewModel.informations.observe(viewLifecycleOwner) { informationAdapter.submitList(it.filter { info -> info.isOfType(TypeKeys.of(4)) }) }

        // The layout manager, adapter and animator are set on each view setup, because a new view
        // brings a fresh RecyclerView.
        binding.rcvInformation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        val hostActivity = requireActivity()
        AdsManager.getInstanceOrDefault(hostActivity).apply{
            bannerLoader.showBanner(hostActivity, binding.banner, "cls_banner_general", "bottom")
        }

        // The type value recorded here is "Symptom", which is what separates this screen's events
        // from the other categories.
        AnalyticsLogger.apply{
            logEvent(requireContext(), "detail_info_list_view", mapOf("type" to "Symptom"))
            logScreenView(requireContext(),"detail_info_list_view")
        }

    }

    /**
     * Layout id reported to BaseBindingFragment; the binding calls above need its list and banner
     * views.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_symptomsandcauses
    }

}
