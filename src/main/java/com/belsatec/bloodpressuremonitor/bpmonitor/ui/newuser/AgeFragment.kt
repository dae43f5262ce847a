/*
 * Collects the user's age during setup. When the view is created, the input gets focus and the
 * keyboard is toggled. The next button hands the typed text to SettingsViewModel and opens the
 * height step, and the toolbar's skip item jumps to home. An analytics event and a screen view are
 * logged under one name on each onViewCreated call.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import analytics.AnalyticsLogger
import android.content.Context
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.BaseAgeFormBinding
import app.ui.navigateTo
import settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgeFragment : BaseBindingFragment<BaseAgeFormBinding>() {
    
    /**
     * Koin resolves this lazily, so the view model is only obtained when the next button is first
     * pressed.
     */
    private val viewModel by viewModel<SettingsViewModel>()
    
    companion object {
        private const val DEFAULT_INDEX = 0
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_age
    }
    
    override fun onViewCreated() {
        binding.inputField.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With hide flags of zero, this toggle shows the keyboard if it is hidden and hides it if
        // it is already up.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, DEFAULT_INDEX)
        binding.toolbar.setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        binding.nextButton.setOnClickListener {
            // The raw field text goes out unparsed, and an empty field is passed as it is, so any
            // checks are up to saveAge.
            viewModel.saveAge(binding.inputField.text.toString())
            navigateTo(R.id.tallFragment, null)
        }
        
        AnalyticsLogger.logEvent(requireContext(), "on_setup_age_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_setup_age_view")
    }

    // Skipping the setup goes straight to the home screen and toggles the keyboard again.
    fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.skip) {
            navigateTo(R.id.homeFragment, null)
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                DEFAULT_INDEX
            )
        }
        // Returning false leaves every menu click unconsumed, skip included.
        return false
    }
}
