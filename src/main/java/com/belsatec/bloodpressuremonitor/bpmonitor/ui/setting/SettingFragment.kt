/*
 * Settings screen that shows the user's avatar, routes its settings rows to one click handler,
 * logs a view event and shows a bottom banner when bound. onClick dispatches by view id. Most
 * branches log an analytics event and then do one of three things: navigate to another
 * destination, show a dialog or bottom sheet on the parent fragment manager, or start an external
 * activity for mail, the policy page or sharing. The profile from profileViewModel decides the
 * avatar source. It also decides whether the avatar or user-settings branch opens the edit screen
 * or the info screen. The remove-ads branch hides the ad views through a callback it hands to the
 * dialog.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ads4.AdsManager
import analytics.AnalyticsLogger as AnalyticsManager
import base.BaseBindingFragment
import app.binding.SettingsFragmentBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.dialog.ExportFileDialog
import dialog.showRemoveAdsDialog
import app.language.LanguageFragmentArgs
import app.language.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rate.RateAppBottomSheet
import analytics2.AnalyticsTracker
import app.ui.loadWithVersionSignature
import app.ui.logEvent
import app.ui.navigateTo

class SettingFragment : BaseBindingFragment<SettingsFragmentBaseBinding>(), View.OnClickListener {
    /**
     * Koin view model scoped to this fragment; its userProfile is read at bind time and again on
     * each avatar or user-settings click, never kept in a field here.
     */
    val profileViewModel: LanguageViewModel by viewModel()

    override fun bindViews() {
        val userProfile = profileViewModel.userProfile
        // The safe call makes this true both when no profile exists and when the profile has no
        // image, so either case shows the bundled avatar drawable; in the else branch the compiler
        // treats userProfile as non-null.
        if (userProfile?.imageUrl == null) {
            loadWithVersionSignature(binding.ivAvatar, R.drawable.image_avatar)
        } else {
            binding.ivAvatar.apply {
                setImageURI(Uri.parse(userProfile.imageUrl))
            }
        }
        // All ten views share this fragment as their listener, so onClick tells them apart only by
        // view id.
        binding.userSettingLayout.setOnClickListener(this)
        binding.notificationLayout.setOnClickListener(this)
        binding.languageLayout.setOnClickListener(this)
        binding.exportFileLayout.setOnClickListener(this)
        binding.rateUsLayout.setOnClickListener(this)
        binding.feedbackLayout.setOnClickListener(this)
        binding.policyLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.btnRemoveAds.setOnClickListener(this)
        binding.avatarCard.setOnClickListener(this)
        // Both the event and the screen view are logged on every bind, under the same name.
        AnalyticsManager.logEvent(requireContext(), "on_setting_view", null)
        AnalyticsManager.logScreenView(requireContext(), "on_setting_view")
        val activity = requireActivity()
        val banner = binding.banner
        // The banner is attached to the layout's banner container with the placement name and
        // position given here; loading and display are left to the ads loader.
        AdsManager.getInstance(activity).bannerAdLoader.showBanner(
            activity, banner, "cls_banner_general", "bottom"
        )
    }

    override fun onClick(view: View?) {
        // view is nullable, so a null view gives a null id and falls to the empty else branch, as
        // does any id not listed.
        when (view?.id) {
            // The avatar and user-settings branches follow one rule: with no saved profile the
            // user goes straight to the edit form, otherwise to the user information screen.
            R.id.cardView -> {
                logEvent("click_avatar_in_setting", null)
                if (profileViewModel.userProfile == null) {
                    navigateTo(R.id.editUserInformationFragment, null)
                } else {
                    navigateTo(R.id.userInformationFragment, null)
                }
            }
            R.id.llUserSetting -> {
                AnalyticsTracker(requireContext()).logEvent("on_setting_click_user_info")
                if (profileViewModel.userProfile == null) {
                    navigateTo(R.id.editUserInformationFragment, null)
                } else {
                    navigateTo(R.id.userInformationFragment, null)
                }
            }
            R.id.llNotification -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_notification_click")
                navigateTo(R.id.notificationFragment, null)
            }
            R.id.llLanguage -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_language_click")
                // LanguageFragmentArgs(true) is turned into a bundle so the language destination
                // receives its argument through navigation.
                navigateTo(R.id.languageFragment, LanguageFragmentArgs(true).toBundle())
            }
            R.id.llExportFile -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_export_file_click")
                val dialogExportFile = ExportFileDialog()
                val activity = this.activity
                // DialogFragment.show commits a fragment transaction, which can throw
                // IllegalStateException once the fragment's state is saved; the guard skips the
                // dialog when the fragment is not attached, and the catch only prints the trace.
                if (isAdded && !isDetached && activity != null) {
                    try {
                        dialogExportFile.show(parentFragmentManager, "DialogBloodPressureNumberFragment")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.rlRateUs -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_rate_click")
                val appName = getString(R.string.app_name)
                // The sheet is shown only while attached; it receives the support address and the
                // app name as arguments under the keys "email" and "appName".
                if (isAdded && !isDetached) {
                    val rateAppBottomSheet = RateAppBottomSheet()
                    rateAppBottomSheet.arguments = bundleOf("email" to "support@mail.example", "appName" to appName)
                    rateAppBottomSheet.show(parentFragmentManager, "RateAppBottomSheetFragment")
                }
            }
            R.id.rlFeedback -> {

                val context = requireContext()
                // The mailto selector limits the chooser to e-mail apps
                val qIntent = Intent(Intent.ACTION_SENDTO)
                qIntent.data = Uri.parse("mailto:")

                val receiver = arrayOf("support@mail.example")

                val subject = "Feedback"
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, receiver)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // The recipient, subject and body stay on the SEND intent. The selector
                // only decides which apps are offered.
                intent.selector = qIntent
                // With no app able to take the intent, startActivity throws
                // ActivityNotFoundException, which the catch turns into a short toast; the
                // analytics event below is logged whether or not an activity started.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Oops, Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
                AnalyticsTracker(requireContext()).logEvent("setting_view_feedback_click")
            }
            R.id.rlPolicy -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_policy_click")
                val context = requireContext()
                try {
                    // Opens the policy page in whatever app handles web links; if none does, the
                    // exception is only printed.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data =
                                Uri.parse("https://privacy.example/policy")
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.rlShare -> {
                AnalyticsTracker(requireContext()).logEvent("setting_view_on_share_click")
                val context = requireContext()
                val appName = getString(R.string.app_name)
                try {
                    val packageName = context.packageName
                    val builder = Intent(Intent.ACTION_SEND)
                    builder.type = "text/plain"
                    builder.putExtra(Intent.EXTRA_SUBJECT, appName)
                    // trimIndent drops the blank first and last lines, but the store link line has
                    // no indent, so the common indent is zero and the invite line keeps its
                    // fifteen leading spaces; the link is built from this app's package name.
                    builder.putExtra(
                        Intent.EXTRA_TEXT,
                        "\n               I would like invite you to download this app\n\nhttps://play.google.com/store/apps/details?id=$packageName\n               ".trimIndent()
                    )
                    // The chooser makes the system show a picker titled "Choose one" each time
                    // instead of using a default share target.
                    context.startActivity(Intent.createChooser(builder, "Choose one"))
                } catch (e: Exception) {
                }
            }
            R.id.btnRemoveAds -> {
                AnalyticsTracker(requireContext()).logEvent("on_click_button_remove_ads_setting")
                // Precondition: the host must be an AppCompatActivity, or this cast throws; the
                // lambda hides the ad container and this button, and when it runs is up to
                // showRemoveAdsDialog.
                showRemoveAdsDialog(activity as AppCompatActivity) {
                    binding.viewAds.visibility = View.GONE
                    binding.btnRemoveAds.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting
}
