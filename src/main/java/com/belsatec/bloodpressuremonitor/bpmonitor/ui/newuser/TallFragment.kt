/*
 * Collects the user's height after the age step. The input gets focus and the keyboard is toggled,
 * and the next button passes the raw text to saveHeight and opens the weight step. Skip jumps
 * home. Both the toolbar's navigation icon and the system back press are routed to the activity's
 * navigateUp.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import analytics.AnalyticsLogger
import android.content.Context
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.BaseHeightFormBinding
import app.ui.addBackPressedCallback
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener
import settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TallFragment : BaseBindingFragment<BaseHeightFormBinding>() {
    
    private val viewModel by viewModel<SettingsViewModel>()
    
    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_tall
    }
    
    override fun onViewCreated() {
        binding.inputField.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With hide flags of zero, this shows the keyboard if it is hidden and hides it if it is
        // already up.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, DEFAULT_INDEX)
        binding.toolbar.setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        binding.nextButton.setOnClickListener {
            // The text is sent as typed, with no parsing or range check in this class.
            viewModel.saveHeight(binding.inputField.text.toString())
            navigateTo(R.id.weightFragment, null)
        }
        
        // The up arrow and the back press share one action, so both return to the previous step in
        // the same way.
        setToolbarNavigationListener {
            mainActivity().navigateUp()
        }
        addBackPressedCallback {
            mainActivity().navigateUp()
        }
        
        AnalyticsLogger.logEvent(requireContext(), "on_setup_height_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_setup_height_view")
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
        // False leaves the click unconsumed for every menu item, skip included.
        return false
    }
}
