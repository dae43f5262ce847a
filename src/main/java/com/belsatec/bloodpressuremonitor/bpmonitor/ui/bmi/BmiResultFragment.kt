/*
 * Shows a BMI result received as a navigation argument. initView prints the BMI to one decimal
 * place and the healthy weight range, colours the number by whether the BMI is normal, and picks a
 * fat, thin or normal message. It then loads a banner ad and shows the title and message views for
 * the category ordinal. The Retry button logs an event and navigates back.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi

import android.content.Context
import android.view.View
import androidx.appcompat.widget.BundleHelper
import app.ui.setTextColorRes
import app.ui.show
import androidx.navigation.fragment.navArgs
import ads4.AdsManager
import analytics2.AnalyticsModule
import base.BaseBindingFragment
import bmi.BmiResultFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isFat
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isNormalBmi
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isThin
import app.binding.BmiResultBindingBase
import db.ToolbarNavigationListener
import app.ui.navigateBack
import app.ui.setToolbarNavigationListener
import tracking.AnalyticsLogger

class BmiResultFragment  : BaseBindingFragment<BmiResultBindingBase>(), View.OnClickListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val args by navArgs<BmiResultFragmentArgs>()
    /**
     * The lazy delegate reads the navigation arguments only on first use, which happens in
     * initView.
     */
    val bmiModel: BmiModel by lazy { args.bmiModel }

    override fun getLayoutId(): Int = R.layout.fragment_bmi_result
    override fun initView() {
        binding.buttonRetry.setOnClickListener(this)
        setToolbarNavigationListener(listener = ToolbarNavigationListener(this, 1))
        // String.format without a locale uses the default locale, so 22.86 shows as "22.9" or as
        // "22,9".
        binding.tvBmiResult.text = String.format("%.1f", bmiModel.bmiNumber())
        // The lower and upper bounds of normalWeight() fill the two placeholders in the string
        // resource.
        binding.tvHealthyWeight.text = getString(R.string.message_healthy_weight_for_user, bmiModel.normalWeight().lower, bmiModel.normalWeight().upper)
        if (bmiModel.isNormalBmi().not())
            binding.tvBmiResult.setTextColorRes(R.color.hypertensive3)
        else
            binding.tvBmiResult.setTextColorRes(R.color.green_300)


        // Fat is checked before thin, and the normal message is used only when neither applies.
        if (bmiModel.isFat()) {
            binding.tvMessage.text = getString(R.string.fat_message_detail, bmiModel.needToLoseWeight())
            binding.tvMessage.setTextColorRes(R.color.hypertensive3)
        } else if (bmiModel.isThin()) {
            binding.tvMessage.text = getString(R.string.thin_message_detail, bmiModel.needToIncreaseWeight())
            binding.tvMessage.setTextColorRes(R.color.hypertensive3)
        } else {
            binding.tvMessage.text = getString(R.string.normal_message_detail)
            binding.tvMessage.setTextColorRes(R.color.green_300)
        }

        val hostActivity = requireActivity()
        // Uses the same shared AdsManager singleton as the input screen and creates it if it does
        // not exist yet.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(hostActivity)
        }
        val adsManager = AdsManager.instance!!
        // The banner goes into the flBanner container, and null is passed as the last argument.
        adsManager.bannerLoader.value.loadBanner(hostActivity, binding.flBanner, "banner_home", null)

        // Ordinals run from under weight through normal and over weight up to obese III.
        when (bmiModel.bmi().ordinal) {
            // An ordinal outside 0 to 5 matches no branch, so no category views are shown.
            0 -> {
                binding.tvTitleUnderWeight.show()
                binding.tvMessageUnderWeight.show()
            }

            1 -> {
                binding.tvTitleNormal.show()
                binding.tvMessageNormal.show()
            }

            2 -> {
                binding.tvTitleOverWeight.show()
                binding.tvMessageOverWeight.show()
            }

            3 -> {
                binding.tvTitleObeseI.show()
                binding.tvMessageObeseI.show()
            }

            4 -> {
                binding.tvTitleObeseII.show()
                binding.tvMessageObeseII.show()
            }

            5 -> {
                binding.tvTitleObeseIII.show()
                binding.tvMessageObeseIII.show()
            }
        }
        // Logged after every view has been filled in.
        requireContext().trackEvent("on_bmi_result_view")
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.buttonRetry) {
            requireContext().trackEvent("on_bmi_result_retry_click")
            // The event is logged before leaving the screen.
            navigateBack()

        }
    }

    // Sends the event to the analytics logger and to Firebase.
    private fun Context.trackEvent(eventName: String) {
        // Same helper as in the input fragment, so a new AnalyticsModule is built for each event.
        val analyticsModule = AnalyticsModule(this)
        analyticsModule.config.value
        AnalyticsLogger.logEvent(eventName, emptyMap())
        val tracker = analyticsModule.tracker.value
        val bundle = BundleHelper.createBundle(tracker)
        tracker.firebaseAnalytics.value.logEvent(eventName, bundle)
    }

}
