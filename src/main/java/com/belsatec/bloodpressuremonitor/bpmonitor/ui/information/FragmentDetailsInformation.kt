/*
 * Shows one information article passed through navigation arguments: its title, its HTML content
 * rendered as styled text, and a list of related articles. onViewCreated builds the related list
 * from the view model's full list and writes it into relatedInformationList. An observer on that
 * LiveData then updates the list, and item clicks go to a handler that holds this fragment. The
 * toolbar arrow and the system back press both run onBackClicked. A bottom banner, view analytics
 * and a scroll listener are set up in the same pass.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import android.os.Build
import android.text.Html
import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.InformationAdapter
import ads4.AdsManager
import analytics.AnalyticsLogger
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import app.binding.AppBarNewsBinding as FragmentDetailsInformationBinding
import app.ui.addBackPressedCallback
import app.ui.navigateBack
import app.ui.setToolbarNavigationListener
import app.core2.ScrollAndBindListener
import app.ui.handlers.ListUpdateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import information.InformationDetailArgs
import app.information.InformationViewModel
import analytics2.AnalyticsModule as EventTracker

class FragmentDetailsInformation : BaseBindingFragment<FragmentDetailsInformationBinding>() {

    private val viewModel by viewModel<InformationViewModel>()
    private val args by navArgs<InformationDetailArgs>()

    val information by lazy {
        args.informationResponse
    }

    val adapter by lazy {
        InformationAdapter(RelatedNewsClickHandler(this))
    }

    override fun onViewCreated() {
        setToolbarNavigationListener {
            onBackClicked()
        }
        addBackPressedCallback { onBackClicked() }

        // Related items share the type of the shown one; the shown one itself is left out
        val type = information.type
        val id = information.id
        // The non-null assertion requires the full list to be loaded in this view model already;
        // otherwise it throws NullPointerException. Example: with Measurement items of ids 1, 2
        // and 3 and shown id 2, the related list ends up as ids 1 and 3.
        val relatedList = viewModel.allInformationList.value!!
            .filter { it.type == type }
            .toMutableList()
        // If the shown id is absent, current is null, and removing null leaves the list unchanged.
        val current = relatedList.firstOrNull { it.id == id }
        relatedList.remove(current)
        // Setting value directly needs the main thread, which onViewCreated runs on.
        viewModel.relatedInformationList.value = if (relatedList.isEmpty()) {
            // Fallback entries when nothing related exists
            listOf(
                InformationResponse(1, R.string.title_bp_1, R.string.content_bp_1, "img_info_7.png", "Measurement", "10"),
                InformationResponse(2, R.string.title_bp_2, R.string.content_bp_2, "img_info_6.png", "Measurement", "10")
            )
        } else {
            relatedList
        }

        binding.relatedList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FragmentDetailsInformation.adapter
            itemAnimator = DefaultItemAnimator()
        }

        val hostActivity = requireActivity()
        val banner: FrameLayout = binding.banner
        AdsManager.getInstance(hostActivity).bannerAdLoader
            .loadBanner(hostActivity, banner, "cls_banner_general", "bottom")

        binding.titleText.text = getString(information.title)
        val htmlAsString = getString(information.content)
        // The overload taking a mode flag exists from API 24 (N); older versions use the
        // single-argument form.
        val htmlAsSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlAsString)
        }
        binding.contentText.text = htmlAsSpanned
        // Attached after the value is set, so the observer receives that current value as soon as
        // the view becomes active.
        viewModel.relatedInformationList.observe(viewLifecycleOwner, ListUpdateObserver(this, 1))

        AnalyticsLogger.run {
            logCommonEvent(requireContext(), "on_detail_group_view", null)
            logFireBaseEvent(requireContext(), "on_detail_group_view")
        }

        binding.scrollView.setOnScrollChangeListener(ScrollAndBindListener(this))
    }

    /**
     * Back navigation runs in the ad's completion callback, once: it goes up on the app's host
     * (passing the back press on would rerun this screen's own back callback). A detached fragment
     * only has the error printed. Without an activity at click time, nothing happens.
     */
    private fun onBackClicked() {
        EventTracker(requireContext()).logEvent("on_click_back_details_information")
        activity?.let {
            AdsManager.getInstance(it).showFullScreenSave(it, "full_save_bp") {
                navigateBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_details_information

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
