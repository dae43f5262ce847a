/*
 * Records the user's sex as the first setup step. Each of the two buttons saves one of the MALE or
 * FEMALE strings through SettingsViewModel and then navigates to the age step. Creating the view
 * also logs the gender screen to analytics.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import analytics.AnalyticsLogger
import androidx.core.content.ContextCompat
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.ConfirmDialogBaseBinding
import app.ui.navigateTo
import settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SexFragment : BaseBindingFragment<ConfirmDialogBaseBinding>() {
    
    private val viewModel by viewModel<SettingsViewModel>()
    
    companion object {
        private const val DEFAULT_INDEX: Int = 0
        const val MALE = "male"
        const val FEMALE = "female"
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_sex
    }
    
    override fun onViewCreated() {
        // The state_gender color state list ties the primary button's tint to its selected state,
        // which the click handler flips.
        binding.primaryButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.state_gender)
        binding.primaryButton.setOnClickListener {
            // The flag flips on every press, but FEMALE is saved and the age step opened whether
            // the result is selected or not.
            binding.primaryButton.isSelected = !binding.primaryButton.isSelected
            viewModel.saveSex(FEMALE)
            navigateTo(R.id.ageFragment, null)
        }
        // Either button saves its sex and goes on to the age step.
        binding.secondaryButton.setOnClickListener { viewModel.saveSex(MALE); navigateTo(R.id.ageFragment, null) }
        
        AnalyticsLogger.logEvent(requireContext(), "on_setup_gender_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_setup_gender_view")
    }
}
