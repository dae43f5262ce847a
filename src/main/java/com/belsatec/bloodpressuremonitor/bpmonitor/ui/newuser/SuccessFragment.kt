/*
 * Shows the final setup screen. Its single button leads home, and opening it logs the success
 * event and screen view under one shared name.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import analytics.AnalyticsLogger
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.SuccessBaseBinding
import app.ui.navigateTo

class SuccessFragment : BaseBindingFragment<SuccessBaseBinding>() {

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success
    }

    override fun onViewCreated() {
        // Nothing is saved here, since the values go to SettingsViewModel from the earlier steps'
        // next buttons.
        binding.button.setOnClickListener { navigateTo(R.id.homeFragment, null) }

        AnalyticsLogger.logEvent(requireContext(), "on_setup_success_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_setup_success_view")
    }
}
