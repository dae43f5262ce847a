/*
 * Lists saved blood pressure records with a banner ad at the bottom and logs a screen view. The
 * ExportViewModel's history LiveData feeds the lazily built adapter. It is observed with the view
 * lifecycle owner, so updates stop when the view is destroyed. Tapping a record reopens the
 * add-record screen, passing that record and a true flag in its arguments.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.history

import app.adapter.HistoryAdapter
import ads4.AdsManager
import analytics.AnalyticsLogger
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import addrecord.AddBloodPressureFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.HistoryBaseBinding
import app.export.ExportViewModel
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseBindingFragment<HistoryBaseBinding>() {

    private val viewModel: ExportViewModel by viewModel()

    private val adapter by lazy {
        HistoryAdapter { item ->
            val args = AddBloodPressureFragmentArgs(
                item.bloodPressure, true
            ).toBundle()
            navigateTo(
                R.id.addBloodPressureFragment,
                args
            )
        }
    }

    override fun setupView() {

        setToolbarNavigationListener {
            findNavController().popBackStack()
        }
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
        binding?.historyRecycler?.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            itemAnimator = DefaultItemAnimator()
            adapter = this@HistoryFragment.adapter
        }
        // The information icon opens nothing; it pops the back stack, the same as the toolbar
        // navigation.
        binding?.informationIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
        // requireActivity throws if the fragment is not attached, unlike the activity?.let form
        // used in HistoryChallengeFragment.
        val act = requireActivity()
        act.let {
            AdsManager.getInstance(it)
                .bannerLoader.value
                .showBanner(it, binding.adBanner,"cls_banner_general","bottom")
        }
        // A screen view and a plain event are both logged under the same name, and the event
        // carries no parameters.
        AnalyticsLogger.also {
            it.logScreenView(
                requireContext(),
                "history_screen_view",
            )
            it.logEvent(
                requireContext(),
                "history_screen_view",
                null
            )
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_history


}
