/*
 * Hosts the information section as nine tabs over a ViewPager2 whose pages come from
 * InformationPagerAdapter. TabLayoutMediator labels each tab from the title list by position.
 * Swiping is disabled, so only the tab strip changes pages. The view model is shared with the
 * activity, so the community list observed here is the one other fragments of that activity get.
 * Tapping the image asks the view model to fetch all news.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import androidx.viewpager2.widget.ViewPager2
import app.adapter.InformationPagerAdapter
import analytics.AnalyticsLogger
import base.BaseBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import app.binding.BaseTabPagerBinding as FragmentInformationBinding
import observers.EmptyListObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.information.InformationViewModel as EmptyListViewModel

class InformationFragment : BaseBindingFragment<FragmentInformationBinding>() {
    private val viewModel by sharedViewModel<EmptyListViewModel>()
    /** The first "Number Information" article, as l0_2's observer branch keeps it. */
    var information: InformationResponse? = null

    override fun onViewCreated() {
        // Order must match the pager's page order, because the mediator indexes this list by tab
        // position. A position past the ninth entry would throw IndexOutOfBoundsException.
        val fragmentList =
            listOf(getString(R.string.title_all), getString(R.string.title_hypertension), getString(
                R.string.title_hypotension
            ), getString(R.string.title_measurement), getString(R.string.title_symptoms_causes),
                getString(R.string.title_treatments), getString(R.string.title_diagnosis), getString(R.string.title_first_aid),
                getString(R.string.title_bmi))

        // Pages are added to this fragment's child fragment manager and follow this fragment's lifecycle.
        binding.viewPager.adapter = InformationPagerAdapter(
            childFragmentManager,
            lifecycle
        )

        viewModel.community.observe(viewLifecycleOwner, EmptyListObserver(this))
        // The callback only calls the super implementation, so selecting a page triggers nothing
        // extra here.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = fragmentList[position]
        }.attach()

        binding.viewPager.isUserInputEnabled = false
        AnalyticsLogger.run {
            logCommonEvent(requireContext(), "on_information_tab_view", null)
            logFireBaseEvent(requireContext(), "on_information_tab_view")
        }

        binding.imageView.setOnClickListener { viewModel.fetchAllNews() }

        // The frame acts as a back button by passing the press to the activity's dispatcher; with
        // no activity attached, the safe calls make the tap do nothing.
        binding.frame.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_information

    /** A change announced to this screen; "adsHide", after the remove-ads purchase, hides its remove-ads button. */
    fun update(key: String) {
        if (key == "adsHide") binding.lottieAnimationView.visibility = android.view.View.GONE
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
