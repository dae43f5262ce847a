/*
 * Shows the saved user profile with units chosen by its isFtInch flag, plus a banner, an export
 * button and an edit button. bindViews fills the views from profileViewModel.userProfile once per
 * bind; with no profile, the text and image views keep what the layout gives them. Toolbar
 * navigation and system back both lead into onBackClicked, and the action button opens the edit
 * form.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.net.Uri
import android.widget.FrameLayout
import ads4.AdsManager
import analytics.AnalyticsLogger as AnalyticsManager
import base.BaseBindingFragment
import app.binding.ToolbarActionsBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import app.export.ExportViewModel
import app.language.ExportClickListener
import app.language.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics2.AnalyticsTracker
import app.ui.addBackPressedCallback
import app.ui.navigateHome
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener

class UserInformationFragment : BaseBindingFragment<ToolbarActionsBinding>() {
    val profileViewModel: LanguageViewModel by viewModel()
    @JvmField val exportViewModel: Lazy<ExportViewModel> = viewModel()

    override fun bindViews() {
        val activity = this.activity
        // Without an activity the banner is skipped, but the rest of binding still runs.
        if (activity != null) {
            val container: FrameLayout = binding.banner
            AdsManager.getInstance(activity).bannerAdLoader.showBanner(
                activity, container, "banner_home", null
            )
        }
        // Toolbar navigation and system back both go through onBackClicked, so each path logs the
        // same event before navigating. The badge (export) button writes and offers the CSV.
        setToolbarNavigationListener { onBackClicked() }
        addBackPressedCallback { onBackClicked() }
        binding.badgeIcon.setOnClickListener(ExportClickListener(this))

        val userProfile: UserProfile? = profileViewModel.userProfile
        // The two branches are exclusive on isFtInch and differ only in the weight and height
        // formats: the metric one uses the kg and cm strings, the other the pound and ft-inch
        // strings.
        if (userProfile != null && !userProfile.isFtInch) {
            binding.bodyText.setText(userProfile.name)
            binding.titleText.setText(userProfile.age.toString())
            binding.footerText.setText(
                getString(
                    R.string.title_format_kg_info,
                    userProfile.weight.toString()
                )
            )
            binding.infoText.setText(
                getString(
                    R.string.title_format_cm_info,
                    userProfile.height.toString()
                )
            )
            binding.subtitleText.setText(userProfile.gender)
            // A null imageUrl passes null to setImageURI, which clears the image rather than
            // leaving the layout's drawable.
            binding.icon.setImageURI(
                if (userProfile.imageUrl == null) null else Uri.parse(
                    userProfile.imageUrl
                )
            )
        }
        if (userProfile != null && userProfile.isFtInch) {
            binding.bodyText.setText(userProfile.name)
            binding.titleText.setText(userProfile.age.toString())
            binding.footerText.setText(
                getString(
                    R.string.title_format_pound_info,
                    userProfile.weight.toString()
                )
            )
            // Here height holds feet, with inches as a second format argument; for example height
            // 5 and inches 9 are passed as "5" and "9".
            binding.infoText.setText(
                getString(
                    R.string.title_format_ft_inch_info,
                    userProfile.height.toString(),
                    userProfile.inches.toString()
                )
            )
            binding.subtitleText.setText(userProfile.gender)
            binding.icon.setImageURI(
                if (userProfile.imageUrl == null) null else Uri.parse(
                    userProfile.imageUrl
                )
            )
        }
        binding.actionButton.setOnClickListener {
            navigateTo(R.id.editUserInformationFragment, null)
        }
        AnalyticsManager.logEvent(requireContext(), "user_info_view", null)
        AnalyticsManager.logScreenView(requireContext(), "user_info_view")
    }

    /**
     * Does nothing, neither logging nor navigating, when the fragment has no activity; otherwise
     * logs the back event and returns to the home destination.
     */
    fun onBackClicked() {
        val context = this.activity
        if (context != null) {
            AnalyticsTracker(context).logEvent("on_click_back_user_view")
            navigateHome()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_information

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
