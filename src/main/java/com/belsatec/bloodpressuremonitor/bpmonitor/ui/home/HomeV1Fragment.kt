/*
 * Hosts the home screen whose analytics events carry v1, with the same bottom bar, nested
 * navigation, chip seeding and ad calls as the v2 screen. Two things differ: a refreshFlag
 * emission moves the bar to navigation_graph instead of going through an observer class, and a
 * back press calls ActivityHelper.handle with native_exit.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import ads.AdsHelper
import analytics.AnalyticsLogger
import base.BaseBindingFragment
import app.binding.BottomNavBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import common.initBanner
import app.models.ChipNote
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.ProfileListViewModel
import settings.SettingsViewModel
import app.tracker.StatsViewModel
import app.ui.addBackPressedCallback
import helpers.ActivityHelper

class HomeV1Fragment : BaseBindingFragment<BottomNavBaseBinding>() {
    private val homeViewModel by sharedViewModel<ProfileListViewModel>()
    private val preferenceStore by viewModel<SettingsViewModel>()
    /**
     * Activity-scoped, so refreshFlag can be set from any fragment in the same activity.
     */
    private val sharedViewModel: StatsViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_home_v1

    override fun onDestroyView() {
        super.onDestroyView()
        AdsHelper.loadFullSplash(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdsHelper.showOpenAd(requireActivity())
    }

    override fun setupNavigation() {
        initBanner(requireActivity())
        // Looks up home_v1_nav_fragment; the cast throws if it is missing or is not a
        // NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.home_v1_nav_fragment) as NavHostFragment
        // Selecting an item navigates the nested controller to the destination whose id matches
        // the menu item, and the selection follows later destination changes.
        binding.bottomNavigationView.setupWithNavController(navHostFragment.navController)
        if (!preferenceStore.preferences.contains("FIRST_INTRODUCE")
        ) {
            // The value comes first and the key second.
            preferenceStore.preferences.putBoolean(true, "FIRST_INSTALL")
        }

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

        // Clearing the tint list keeps each icon's own colors.
        binding.bottomNavigationView.itemIconTintList = null
        AnalyticsLogger.logEvent(requireContext(), "on_home_v1_view", null)
        AnalyticsLogger.trackEvent(requireContext(), "on_home_v1_view")
        addBackPressedCallback {
            AnalyticsLogger.logEvent(
                    requireContext(),
                    "on_click_back_home_v1",
                    null
                )
            // Logs before starting the exit path.
            checkBackPressed()
        }

        // Setting selectedItemId goes through the navigation wiring above, so it navigates as a
        // tap would; LiveData also delivers a value it already holds as soon as this observer
        // becomes active.
        sharedViewModel.refreshFlag.observe(viewLifecycleOwner) {
            binding.bottomNavigationView.selectedItemId = R.id.navigation_graph
        }

        // Log when the screen was opened with the go_to_main extra
        val intent = activity?.intent
        // A null activity or intent, or no extra, compares as false.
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

    /** Back on home runs the exit path: the native_exit ad, as BeginTransactionTask kind 1 does. */
    private fun checkBackPressed() {
        // Skipped when the fragment has no activity.
        activity?.let { ActivityHelper.handle(it, "native_exit") }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
