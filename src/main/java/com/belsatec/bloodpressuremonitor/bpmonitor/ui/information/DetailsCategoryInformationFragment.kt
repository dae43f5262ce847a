/*
 * Shows one information category chosen through navigation arguments. The title comes from the
 * category's string resource. An observer of the view model's information list fills the entry
 * list, and item clicks go to a handler that holds this fragment. onViewCreated wires all of this,
 * logs a view event and, when an activity is attached, asks the ad manager for a bottom banner.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.InformationAdapter
import ads4.AdsManager
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.BaseNameListBinding as FragmentDetailsCategoryInformationBinding
import app.ui.logEvent
import app.ui.setToolbarNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.CategoryInformationArgs
import presentation.CategoryInformationObserver
import app.information.InformationViewModel

class DetailsCategoryInformationFragment :
    BaseBindingFragment<FragmentDetailsCategoryInformationBinding>() {

    private val args by navArgs<CategoryInformationArgs>()
    private val viewModel by viewModel<InformationViewModel>()

    /**
     * Read lazily on first use in onViewCreated, when the navigation arguments are present.
     * categoryName is a string resource id, which is why it goes through getString.
     */
    private val category by lazy {
        args.categoryInformation
    }
    /**
     * As a lazy fragment property, one adapter instance stays with the fragment and is reattached
     * when its view is recreated.
     */
    private val adapter by lazy {
        InformationAdapter(DetailsItemClickHandler(this))
    }

    override fun onViewCreated() {
        setToolbarNavigationListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.nameText.text = getString(category.categoryName)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view does not stack a second live observer.
        viewModel.informationList.observe(viewLifecycleOwner, CategoryInformationObserver(this))

        logEvent("event_details_information_v2_view", null)
        activity?.let { hostActivity ->
            val banner: FrameLayout = binding.banner
            AdsManager.getInstance(hostActivity).bannerAdLoader
                .loadBanner(hostActivity, banner, "cls_banner_general", "bottom")
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_details_category_information

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
