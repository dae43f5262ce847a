/*
 * Shows one category of information entries as a vertical list with a banner ad below it. When the
 * view is set up, initView filters the InformationViewModel's entries down to those matching
 * TypeKeys.of(7) and hands the result to an InformationAdapter. The adapter's item delegate is
 * given this fragment. The same setup also requests a banner and logs analytics.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsLogger
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.InformationListBaseBinding as FragmentFirstAidBinding
import ads4.AdsManager
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.information.InformationViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.FirstAidItemDelegate as FirstAidItemListener
import util.TypeKeys

class FirstAidFragment :
    BaseBindingFragment<FragmentFirstAidBinding>() {

    private val viewModel: InformationViewModel by viewModel()

    /**
     * Created lazily on first use in initView; as a fragment field it is reused across later view
     * setups instead of being rebuilt.
     */
    private val informationAdapter by lazy { InformationAdapter(FirstAidItemListener(this)) }

    override fun initView() {
        // Each emission is filtered in full again, so an empty source or no matching entries
        // submits an empty list; viewLifecycleOwner ties the observer to the current view's
        // lifetime.
        viewModel.informations.observe(viewLifecycleOwner) { informationAdapter.submitList(it.filter { info -> info.isOfType(TypeKeys.of(7)) }) }

        binding.rcvInformation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // Read once so getInstanceOrDefault and showBanner receive the same activity;
        // requireActivity throws if the fragment is detached.
        val hostActivity = requireActivity()
        AdsManager.getInstanceOrDefault(hostActivity).apply{
            bannerLoader.showBanner(hostActivity, binding.banner, "cls_banner_general", "bottom")
        }

        // Runs on every initView call, so each new view setup records the event and the screen
        // view again.
        AnalyticsLogger.apply{
            logEvent(requireContext(), "detail_info_list_view", mapOf("type" to "FirstAid"))
            logScreenView(requireContext(),"detail_info_list_view")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_aid
    }
}
