/*
 * Collects the user's weight as the last input step before the success screen. Focus goes to the
 * input and the keyboard is toggled. The next button passes the raw text to saveWeight and opens
 * the success step, and skip goes home. The up arrow and the back press both call the activity's
 * navigateUp.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import analytics.AnalyticsLogger
import android.content.Context
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.WeightInputBinding
import app.ui.addBackPressedCallback
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener
import settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeightFragment : BaseBindingFragment<WeightInputBinding>() {
    
    /**
     * Koin resolves this lazily on first access, which here happens in the next-button handler.
     */
    val viewModel by viewModel<SettingsViewModel>()
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_weight
    }
    
    override fun onViewCreated() {
        binding.input.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, DEFAULT_INDEX)
        binding.toolbar.setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        binding.nextButton.setOnClickListener {
            // The text is sent as typed, with no parsing or bounds in this class.
            viewModel.saveWeight(binding.input.text.toString())
            navigateTo(R.id.successFragment, null)
        }
        
        setToolbarNavigationListener {
            mainActivity().navigateUp()
        }
        addBackPressedCallback {
            mainActivity().navigateUp()
        }
        
        AnalyticsLogger.logEvent(requireContext(), "on_setup_weight_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_setup_weight_view")
    }

    // Skipping the setup goes straight to the home screen and toggles the keyboard again.
    fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.skip) {
            navigateTo(R.id.homeFragment, null)
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT with zero hide flags still toggles, so a keyboard left open by this
            // step is hidden on the way home.
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                DEFAULT_INDEX
            )
        }
        return false
    }
}
