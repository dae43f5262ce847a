/*
 * Presents the information entries matching TypeKeys.of(1) in a list, followed by a banner ad and
 * analytics calls. All work happens in initView. Updates from InformationViewModel are filtered by
 * type and submitted to a lazily built InformationAdapter. The RecyclerView receives a linear
 * layout, the adapter and a default animator. Each new view setup then repeats the banner request
 * and both logging calls.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsLogger
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.BaseInformationBinding as FragmentHypotensionBinding
import ads4.AdsManager
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.information.InformationViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.HypotensionItemDelegate as HypotensionItemListener
import util.TypeKeys

class HypotensionFragment :
    BaseBindingFragment<FragmentHypotensionBinding>() {

    private val viewModel: InformationViewModel by viewModel()

    /**
     * The delegate receives this fragment, so item handling works through the fragment rather than
     * the view.
     */
    private val informationAdapter by lazy { InformationAdapter(HypotensionItemListener(this)) }

    override fun initView() {
        // An entry appears only if isOfType accepts TypeKeys.of(1); the other entries in the same
        // list are dropped here.
        viewModel.informations.observe(viewLifecycleOwner) { informationAdapter.submitList(it.filter { info -> info.isOfType(TypeKeys.of(1)) }) }

        // Unlike the other categories, the list view here is reached as recyclerView on the
        // binding.
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = informationAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
        }

        // requireActivity and requireContext throw if the fragment is not attached, so this code
        // relies on running while attached.
        val hostActivity = requireActivity()
        AdsManager.getInstanceOrDefault(hostActivity).apply{
            bannerLoader.showBanner(hostActivity, binding.banner, "cls_banner_general", "bottom")
        }

        AnalyticsLogger.apply{
            logEvent(requireContext(), "detail_info_list_view", mapOf("type" to "Hypotension"))
            logScreenView(requireContext(),"detail_info_list_view")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hypotension
    }
}
