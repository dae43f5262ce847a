/*
 * Shows every information item in a vertical list with a bottom banner ad, and logs a list view
 * with type "all". Items come unfiltered from InformationViewModel's items LiveData. Taps go to
 * the AllItemDelegate built with this fragment. DiagnosisFragment follows the same steps but
 * filters the items.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import analytics.AnalyticsLogger
import ads4.AdsManager
import app.adapter.InformationAdapter
import base.BaseBindingFragment
import app.binding.CardRecyclerBinding
import app.information.InformationViewModel
import app.viewmodel.ViewModelStoreFactory
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.viewmodel.ViewModelResolver
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.AllItemDelegate as CategoryItemClickHandler

class AllFragment : BaseBindingFragment<CardRecyclerBinding>() {
    /**
     * Resolved lazily without locking, which works because it is first read in onViewCreated on
     * the main thread.
     */
    private val informationViewModel: InformationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, null, InformationViewModel::class, {
            ViewModelStoreFactory(viewModelStore, this as? SavedStateRegistryOwner)
        }, null)
    }
    private val adapter by lazy { InformationAdapter(CategoryItemClickHandler(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_all

    override fun onViewCreated() {
        // Tied to viewLifecycleOwner, so the observer ends with the view; each emitted list is
        // passed whole to submitList.
        informationViewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AllFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        val activity = requireActivity()
        // The banner goes into binding.banner with placement "cls_banner_general" and position
        // "bottom", the same call DiagnosisFragment makes.
        AdsManager.getInstance(activity)
            .bannerLoader
            .showBanner(
                activity,
                binding.banner,
                "cls_banner_general","bottom"
            )

        // Both events use the name "detail_info_list_view", and only the "type" param tells this
        // list apart from the diagnosis list.
        AnalyticsLogger.logEvent(
            requireContext(),
            "detail_info_list_view",
            hashMapOf("type" to "all")
        )
        AnalyticsLogger.logScreenView(
            requireContext(),
            "detail_info_list_view"
        )
    }

    /** The list's adapter, for the merged observer com.applovin.exoplayer2.a.r0_2. */
    fun informationAdapter(): InformationAdapter = adapter

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
