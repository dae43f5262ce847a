/*
 * Shows the splash screen: a heart pulses while the ad config is fetched and the view is logged to
 * analytics. navigateNext later picks the first screen from two feature flags and the stored
 * onboarding state, which it reads from a lazily created settings view model.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.splash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import ads.AdsHelper
import ads.AnalyticsLogger
import base.BaseBindingFragment
import app.chart.TimeoutRunnable
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import config.FeatureFlagProvider
import app.binding.LoadingBindingBase
import app.ui.handlers.UiTaskRunnable
import helper.ContextHelper
import app.ui.navigateTo

class SplashFragment : BaseBindingFragment<LoadingBindingBase>() {
    private val contextHelper by lazy { ContextHelper(requireContext()) }
    /**
     * NONE skips synchronization, so the view model must first be read from a single thread.
     */
    private val configHolder = lazy(
        LazyThreadSafetyMode.NONE,
        SplashConfigSupplier(this, null, SplashViewModelSupplier(this), null)
    )
    private var heartAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
            return R.layout.fragment_splash
        }

    override fun onViewShown() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivHeart,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        ).apply {
            // With REVERSE and INFINITE, the heart grows for 300 ms and shrinks for 300 ms, a 600
            // ms beat that never stops on its own.
            duration = 300
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // Cancels the animator from an earlier show so that two infinite animations never run on
        // the same view.
        heartAnimator?.cancel()
        heartAnimator = animator
        animator.start()
        try {
            if (isDetached || activity == null) return
            activity?.let {
                AdsHelper.fetchAdsConfig(
                    it,
                    TimeoutRunnable(10000L, UiTaskRunnable(this, it, 2))
                )
            }
        } catch (e: Exception) {
            // A failure to start the ad fetch is only printed, so the splash analytics below are
            // still logged.
            e.printStackTrace()
        }

        AnalyticsLogger.fallbackInstance.apply {
            logEvent(requireContext(), "splash_view", null)
            logScreenView(requireContext(), "splash_view")
        }
    }

    override fun onDestroyView() {
        // Stops the infinite animator so it does not outlive the view.
        heartAnimator?.cancel()
        heartAnimator = null
        super.onDestroyView()
    }

    fun navigateNext() {
        if (isDetached || activity == null) return
        // A missing flag counts as false. With v2 on, onboarding enabled and onboarding not yet
        // shown, it goes to onboarding; any other v2 case goes to homeFragment, and v2 off always
        // goes to homeV1Fragment.
        val isHomeV2Enabled = FeatureFlagProvider().getBoolean("is_enable_home_v2") ?: false
        val isOnBoardingShown = configHolder.value.preferences.isOnBoardingShown()
        val isOnBoardingEnabled = FeatureFlagProvider().getBoolean("is_enable_on_boarding") ?: false
        if (isHomeV2Enabled) {
            if (isOnBoardingEnabled) {
                if (!isOnBoardingShown) {
                    navigateTo(this, R.id.onBoardingFragment, null)
                } else {
                    navigateTo(this, R.id.homeFragment, null)
                }
            } else {
                navigateTo(this, R.id.homeFragment, null)
            }
        } else {
            navigateTo(this, R.id.homeV1Fragment, null)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
