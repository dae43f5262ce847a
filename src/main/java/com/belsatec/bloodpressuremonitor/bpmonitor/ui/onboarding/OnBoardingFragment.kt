/*
 * Runs the onboarding carousel: a ViewPager2 is filled with every OnBoardingModel entry, a dots
 * indicator is linked to it, and a coroutine turns the page on a timer until the view is
 * destroyed. While the fragment is resumed the status bar uses the app background color, and it
 * goes back to white on pause. Opening the screen and tapping the start button both post true to
 * the settings view model's openOnboarding flag.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.onboarding

import androidx.fragment.app.FragmentActivity
import app.adapter.OnBoardingPagerAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.OnboardingBaseBinding
import app.ui.logEvent
import app.ui.navigateTo
import app.ui.setStatusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsViewModel

class OnBoardingFragment : BaseBindingFragment<OnboardingBaseBinding>() {
    
    private val viewModel: SettingsViewModel by viewModel()

    /**
     * Holds the running auto-advance loop so that it can be cancelled when the view is torn down.
     */
    private var pagerJob: Job? = null

    private val pagerAdapter by lazy {
        // The adapter is built once per fragment instance and is given all enum entries in
        // declaration order, so the page order follows the enum.
        OnBoardingPagerAdapter(activity as FragmentActivity, OnBoardingModel.values().toList())
    }

    override fun getLayoutId(): Int = R.layout.fragment_on_boarding
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.bg_app)
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor(R.color.white)
    }

    override fun onDestroyView() {
        // Cancelled before super so that the loop stops reading binding once the view is gone.
        pagerJob?.cancel()
        pagerJob = null
        super.onDestroyView()
    }

    override fun initView() {
        logEvent("osv_on_boarding", null)
        binding.btnGetStart.setOnClickListener {
            viewModel.openOnboarding.postValue(true)
            // "Get started" opens the new-user profile wizard at its first step.
            navigateTo(R.id.sexFragment)
        }
        viewModel.openOnboarding.postValue(true)
        binding.viewPager2.adapter = pagerAdapter
        binding.dotsIndicator.setViewPager2(binding.viewPager2)
        // Auto-advance the pager every 3 seconds, wrapping back to the first page
        pagerJob?.cancel()
        pagerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(3000L)

                // With three entries, page 2 gives 2 + 1 > 2 and resets to INITIAL_PAGE, while
                // pages 0 and 1 step forward by one.
                if (binding.viewPager2.currentItem + 1 > OnBoardingModel.values().size - 1) {
                    binding.viewPager2.setCurrentItem(INITIAL_PAGE)
                } else {
                    binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1)
                }
            }
        }
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }

}
