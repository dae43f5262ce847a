/*
 * Shows a list of challenges fed by the view model's live data, with a clickable animation and a
 * bottom banner ad. Toolbar navigation and the back press both go through navigateBack.
 * navigateBack logs a click and asks for an interstitial, passing it a home navigation action
 * wrapped as the callback.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges

import app.viewmodel.ViewModelStoreFactory
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.ChallengeAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.LottieListBaseBinding
import ib.HomeNavigationAction
import ads4.AdsManager
import app.ui.addBackPressedCallback
import app.ui.logEvent
import app.ui.setToolbarNavigationListener
import app.core.ChallengesObserver
import base.BaseBindingFragment
import app.challenge.ChallengeViewModel
import app.challenge.RemoveAdsClickListener
import callbacks.FunctionAdapter
import app.viewmodel.getViewModel

class ChallengesFragment : BaseBindingFragment<LottieListBaseBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so viewModel should first be read from a single
     * thread, such as the main thread.
     */
    val viewModel: ChallengeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, ChallengeViewModel::class, { ViewModelStoreFactory(viewModelStore, this) }, null)
    }
    val adapter by lazy { ChallengeAdapter(ChallengeItemClickHandler(this)) }

    override fun getLayoutId() = R.layout.fragment_challenges

    override fun initViews() {
        setToolbarNavigationListener { navigateBack() }

        addBackPressedCallback { navigateBack() }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.challengesLiveData.observe(viewLifecycleOwner, ChallengesObserver(this))

        val list = binding.list
        list.adapter = adapter
        list.itemAnimator = DefaultItemAnimator()

        binding.animation.setOnClickListener(RemoveAdsClickListener(this, 0))

        logEvent("osv_challenge_view", null)

        // activity is null when the fragment is detached, and then no banner is requested.
        activity?.let {
            val container = binding.container
            val adsManager = AdsManager.getInstance(it)
            adsManager.bannerAdLoader.showBanner(it, container, "cls_banner_general", "bottom")
        }
    }

    fun navigateBack() {
        logEvent("click_back_challenge_view")
        // Without an activity, neither the interstitial nor the home navigation action is created,
        // so back does nothing.
        activity?.let {
            val action = HomeNavigationAction(this@ChallengesFragment, 1)
            val adsManager = AdsManager.getInstance(it)
            adsManager.showInterstitialWithCallback(it, "full_back_home", FunctionAdapter(action))
        }
    }

    companion object {
        const val NONE = 0
    }
}
