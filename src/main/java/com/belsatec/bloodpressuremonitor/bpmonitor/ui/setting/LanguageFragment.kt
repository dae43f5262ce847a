/*
 * Shows the selectable languages in a list and stores the user's pick through the settings view
 * model. When the view is created, it loads a banner, logs analytics and changes the toolbar for
 * first-launch use. It then asks the language view model to load its profiles and observes them
 * with an observer that receives the saved language code. onLanguageSelected stores the chosen
 * code and sets restartApp to true.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.view.View
import analytics.AnalyticsLogger
import ads4.AdsManager
import app.adapter.LanguageAdapter
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import app.binding.RadioFilterBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.core.LanguageObserver
import app.dialog.SkipLanguageClickListener
import app.language.LanguageFragmentArgs
import app.language.LanguageViewModel
import app.models.Language
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsViewModel
import app.ui.setToolbarNavigationListener

class LanguageFragment :
    BaseBindingFragment<RadioFilterBinding>() {

    companion object { const val DEFAULT_INT = 0 }

    val settingsModel: SettingsViewModel by viewModel()
    private val languageViewModel: LanguageViewModel by viewModel()
    private val navArgs: LanguageFragmentArgs by navArgs()

    /**
     * The adapter is built on first use, so the handler that wraps this fragment is created when
     * onViewCreated attaches the adapter.
     */
    private val adapter by lazy {
        LanguageAdapter(LanguageChangeHandler(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_language
    }

    override fun onViewCreated() {
        val activity = requireActivity()
        AdsManager.getInstance(activity).bannerLoader.loadAndShowBanner(activity, binding.banner, "cls_banner_language", "bottom")

        setToolbarNavigationListener(this, null)

        AnalyticsLogger.logEvent(requireContext(), "on_language_view", null)
        AnalyticsLogger.logScreenView(requireContext(), "on_language_view")

        // Without a way back (first launch), the user can only choose a language or skip
        if (!navArgs.showBack) {
            binding.toolbar.navigationIcon = null
            binding.titleText.text = getString(R.string.title_choose_language)
            binding.tvSkip.visibility = View.VISIBLE
        }

        // Loading is requested before the observer is attached, and viewLifecycleOwner ties that
        // observer to the view rather than to the fragment.
        languageViewModel.loadProfiles()

        val obj = binding.recyclerView

        obj.adapter = adapter;

        obj.itemAnimator = DefaultItemAnimator()
        obj.layoutManager = LinearLayoutManager(obj.getContext())

        // The saved code is read once and handed to the observer, so a language saved later
        // through onLanguageSelected does not change the value it holds.
        val savedLanguageCode = settingsModel.languageCode

        languageViewModel.profiles.observe(viewLifecycleOwner,
            LanguageObserver(
                this,
                savedLanguageCode
            )
        )

        binding.tvSkip.setOnClickListener(SkipLanguageClickListener(this, 1))

    }

    /**
     * Only the language code is stored, and nothing here restarts the app; it just sets the flag.
     */
    fun onLanguageSelected(profile: Language) {
        settingsModel.saveLanguage(profile.code)
        settingsModel.restartApp = true
    }

}
