/*
 * Hosts the home screen whose analytics events carry v2: a bottom bar wired to a nested
 * NavHostFragment, with ad calls tied to view creation and destruction. setupNavigation links the
 * bar to the nested graph, observes settings and stats LiveData, seeds four unselected chip notes,
 * and logs view events. Back presses are logged, then routed into UiActionTask kind 1.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import ads.AdsHelper
import analytics.AnalyticsLogger
import base.BaseBindingFragment
import app.binding.BottomNavBindingBase
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import common.initBanner
import app.models.ChipNote
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SettingsObserver
import app.dialog.ProfileListViewModel
import settings.SettingsViewModel
import stats.StatsObserver
import app.tracker.StatsViewModel
import app.ui.addBackPressedCallback
import app.core.UiActionTask

class HomeFragment : BaseBindingFragment<BottomNavBindingBase>() {
    /**
     * sharedViewModel scopes an instance to the activity, so other fragments in it share the same
     * object; viewModel on the next line is scoped to this fragment alone.
     */
    private val homeViewModel by sharedViewModel<ProfileListViewModel>()
    private val preferenceStore by viewModel<SettingsViewModel>()
    private val sharedViewModel: StatsViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_home

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super; requireActivity throws if the fragment no longer has an activity.
        AdsHelper.loadFullSplash(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdsHelper.showOpenAd(requireActivity())
    }



    override fun setupNavigation() {
        initBanner(requireActivity())
        // The cast throws if home_nav_fragment is absent or is not a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.home_nav_fragment) as NavHostFragment
        binding.bottomNavigationView.setupWithNavController(navHostFragment.navController)
        preferenceStore.liveData.observe(viewLifecycleOwner, SettingsObserver(this))
        if (!preferenceStore.preferences.contains("FIRST_INTRODUCE")) {
            // putBoolean takes the value first and the key second; this runs only while
            // FIRST_INTRODUCE is absent.
            preferenceStore.preferences.putBoolean(true, "FIRST_INSTALL")
        }
        // Labels are read from string resources here, so they follow the current locale; each chip
        // starts with false.
        homeViewModel.profileList.setProfiles(
            listOf(
                ChipNote(
                    requireContext().getString(R.string.title_lying),
                    false
                ),
                ChipNote(
                    requireContext().getString(R.string.title_after_meal),
                    false
                ),
                ChipNote(
                    requireContext().getString(R.string.title_period),
                    false
                ),
                ChipNote(
                    requireContext().getString(R.string.title_after_medication),
                    false
                )
            )
        )
        // A null tint list lets the bar draw each icon in its own colors.
        binding.bottomNavigationView.itemIconTintList = null
        AnalyticsLogger.logEvent(requireContext(), "on_home_v2_view", null)
        AnalyticsLogger.trackEvent(requireContext(), "on_home_v2_view")
        addBackPressedCallback {
            AnalyticsLogger.logEvent(requireContext(), "on_click_back_home_v2", null)
            checkBackPressed()
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not pile up when the view is recreated.
        sharedViewModel.refreshFlag.observe(viewLifecycleOwner, StatsObserver(this))

        // Log when the screen was opened with the go_to_main extra
        val intent = activity?.intent
        // getBooleanExtra defaults to false, and comparing with true treats a missing activity or
        // intent as false.
        if (intent?.getBooleanExtra("go_to_main", false) == true) {
            context?.let {
                AnalyticsLogger.logEvent(
                    it,
                    "click_stop_go_to_home_success",
                    null
                )
            }
        }
    }



    /** Back on home runs the exit path: the native_exit ad (UiActionTask kind 1). */
    private fun checkBackPressed() = UiActionTask(this, 1).run()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
