/*
 * Builds the list screen for entries matching TypeKeys.of(3), showing a banner beneath it. Within
 * initView, the view model's entries are observed, filtered by type and passed to an
 * InformationAdapter wired to this fragment through its delegate. The RecyclerView is then set up,
 * the banner requested, and a list-view event tagged with this category logged alongside a screen
 * view.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsLogger
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.ListBinding as FragmentMeasurementBinding
import ads4.AdsManager
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.information.InformationViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.MeasurementItemDelegate as MeasurementItemListener
import util.TypeKeys

class MeasurementFragment : BaseBindingFragment<FragmentMeasurementBinding>() {

    private val viewModel: InformationViewModel by viewModel()

    /**
     * Built lazily, so the delegate and adapter exist only once initView first touches them.
     */
    private val informationAdapter by lazy { InformationAdapter(MeasurementItemListener(this)) }

    override fun initView() {
        // Each delivered list is filtered again from scratch, so the adapter never shows a stale
        // selection; zero matches gives an empty list.
        viewModel.informations.observe(viewLifecycleOwner) { informationAdapter.submitList(it.filter { info -> info.isOfType(TypeKeys.of(3)) }) }

        // Here the list view is reached as binding.recycler.
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        val hostActivity = requireActivity()
        AdsManager.getInstanceOrDefault(hostActivity).apply{
            bannerLoader.showBanner(hostActivity, binding.banner, "cls_banner_general", "bottom")
        }

        // The event name matches the other categories' screens; only the type value tells this one
        // apart.
        AnalyticsLogger.apply{
            logEvent(requireContext(), "detail_info_list_view", mapOf("type" to "Measurement"))
            logScreenView(requireContext(),"detail_info_list_view")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_measurement
    }
}
