/*
 * Shows a BMI guideline screen. It highlights the user's BMI category, shows a message about
 * weight to lose or gain, and gives a healthy weight range next to a chart, a banner ad and a
 * remove-ads button. The BMI model comes from a BmiViewModel that is shared across the activity.
 * onResume reads its current modelState value and picks the men's or women's setup. onViewCreated
 * also observes bmiStatus and repaints through applyBmiStatus whenever it emits. Both the system
 * back press and the toolbar arrow go through handleBackClick, which leaves the screen only from
 * an interstitial ad callback.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.setColorRes
import androidx.navigation.fragment.findNavController
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isFat
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isFatWomen
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isFeet
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isFemale
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isThin
import com.belsatec.bloodpressuremonitor.bpmonitor.model.isThinWomen
import app.binding.BmiResultBaseBinding
import app.dialog.RemoveAdsDialog
import ads4.AdsManager
import app.ui.addBackPressedCallback
import app.ui.logEvent
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.bmi.BmiViewModel
import config.FeatureFlagProvider
import analytics2.logEvent

/**
 * Acts as its own View.OnClickListener, so the calculate and remove-ads buttons share the single
 * onClick registered in onViewCreated.
 */
class BmiGuidelineFragment : BaseBindingFragment<BmiResultBaseBinding>(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there, such as
     * the one reached through R.id.bmiInputFragment, see the same model state.
     */
    val viewModel: BmiViewModel by sharedViewModel()

    fun handleBackClick() {
        logEvent("click_back_in_bmi_view")
        // Without an attached activity, no ad is shown and the fragment stays on screen.
        val activity = activity ?: return
        // popBackStack runs only when AdsManager invokes this callback under the "full_back_home"
        // placement. If the callback never fires, the screen is not left.
        AdsManager.getInstance(activity).showInterstitialWithCallback(activity, "full_back_home") {
            findNavController().popBackStack()
        }
    }

override fun onResume() {
    super.onResume()
    val model = viewModel.modelState.currentValue()
    // A default model means no BMI has been calculated yet
    if (model == BmiModel()) return
    // isFemale picks the path. The two paths differ in chart scale and in which model methods
    // supply the range and messages.
    if (model.isFemale()) {
        showWomenGuideline(model)
    } else {
        showMenGuideline(model)
    }
}


    override fun onClick(v: View?) {

        v?.let {
            // Tapping calculate logs an event and navigates to bmiInputFragment without arguments.
            if (it.id == R.id.buttonCalculate) {

                requireContext().logEvent("on_bmi_guideline_cal_click")

                navigateTo(R.id.bmiInputFragment, null)
            }
        }

        // This is a separate id check for the remove-ads button. The dialog's callback hides that
        // button on this view.
        v?.let {
            if (it.id == R.id.ivRemoveADs) {
                requireContext().logEvent("on_click_button_remove_ads")
                RemoveAdsDialog.show(activity as AppCompatActivity) {
                    binding.ivRemoveADs.visibility = View.GONE
                }

            }
        }
    }

    override fun onViewCreated() {
        val activity = requireActivity()

        // The banner goes into flBanner under the "banner_home" placement.
        AdsManager.getInstance(activity).bannerLoader.showBanner(
            activity,
            binding.flBanner,
            "banner_home",
            null
        )

        binding.buttonCalculate.setOnClickListener(this)

        binding.ivRemoveADs.setOnClickListener(this)
        // The toolbar arrow and the system back callback share handleBackClick, so both show the
        // interstitial before popping.
        setToolbarNavigationListener {
            handleBackClick()
        }
        addBackPressedCallback {
            handleBackClick()
        }

        // Comparing with `!= true` treats both false and a null result as disabled and removes the
        // toolbar arrow. System back still reaches handleBackClick through the callback above.
        if (FeatureFlagProvider().isEnable("is_enable_home_v2") != true) {
            binding.toolbar.navigationIcon = null
        }

        requireContext().logEvent("on_bmi_guideline_view")

        // The observer is tied to viewLifecycleOwner, so it stops with the view. onResume also
        // calls applyBmiStatus through the guideline methods, so one model can be applied by both
        // routes.
        viewModel.bmiStatus.observe(viewLifecycleOwner) {
            applyBmiStatus(it)
        }
    }

    // Weights are stored in kilograms; 0.45359236 kg per pound converts them for imperial units
    fun applyBmiStatus(model: BmiModel) {
        // Non-female models use isFat, isThin and bmi. The other branch uses the Women variants
        // and also replaces all six category descriptions.
        if (!model.isFemale()) {
            // The amount comes from needToLoseWeight(). When isFeet() is true it is divided by
            // 0.45359236 for the _pound string: for example, 4.5 becomes about 9.92.
            if (model.isFat()) {
                if (model.isFeet()) {
                    binding.tvMessage.text =
                        getString(
                            R.string.fat_message_detail_pound,
                            model.needToLoseWeight() / 0.45359236F
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)
                } else {
                    binding.tvMessage.text =
                        getString(
                            R.string.fat_message_detail,
                            model.needToLoseWeight()
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)
                }
            } else if (model.isThin()) {
                if (model.isFeet()) {
                    binding.tvMessage.text =
                        getString(
                            R.string.thin_message_detail_pound,
                            model.needToIncreaseWeight() / 0.45359236F
                        )

                    binding.tvMessage.setColorRes(R.color.hypertensive3)
                } else {
                    binding.tvMessage.text =
                        getString(
                            R.string.thin_message_detail,
                            model.needToIncreaseWeight()
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)
                }
            } else {
                binding.tvMessage.text = getText(R.string.normal_message_detail)
                binding.tvMessage.setColorRes(R.color.bmi_medium)

            }
            when (model.bmi().ordinal) {
                0 -> {
                    binding.tvTitleUnderWeight.setColorRes(R.color.bmi_low)
                    binding.tvMessageUnderWeight.setColorRes(R.color.bmi_low)

                }
                1 -> {
                    binding.tvTitleNormal.setColorRes(R.color.bmi_medium)
                    binding.tvMessageNormal.setColorRes(R.color.bmi_medium)
                }
                2 -> {
                    binding.tvTitleOverWeight.setColorRes(R.color.bmi_high)
                    binding.tvMessageOverWeight.setColorRes(R.color.bmi_high)
                }
                3 -> {
                    binding.tvTitleObeseI.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseI.setColorRes(R.color.bmi_high)
                }
                4 -> {
                    binding.tvTitleObeseII.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseII.setColorRes(R.color.bmi_high)
                }
                5 -> {
                    binding.tvTitleObeseIII.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseIII.setColorRes(R.color.bmi_high)
                }
                else -> {
                }
            }

        } else {
            // Only this path sets the row descriptions, swapping in the women-specific texts
            // before the highlight is applied.
            binding.tvMessageUnderWeight.text = getText(R.string.des_under_weight_women_bmi)
            binding.tvMessageNormal.text = getText(R.string.des_normal_weight_women_bmi)
            binding.tvMessageOverWeight.text = getText(R.string.des_over_weight_wome_bmi)
            binding.tvMessageObeseI.text = getText(R.string.des_obese_class_1_bmi)
            binding.tvMessageObeseII.text = getText(R.string.des_obese_class_2_bmi)
            binding.tvMessageObeseIII.text = getText(R.string.des_obese_class_3_bmi)

            // Same message logic as the men's branch, but driven by isFatWomen and
            // needToLoseWeightWomen, with the 0.45359236 division when isFeet() is true.
            if (model.isFatWomen()) {
                if (model.isFeet()) {
                    binding.tvMessage.text =
                        getString(
                            R.string.fat_message_detail_pound,
                            model.needToLoseWeightWomen() / 0.45359236F
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)

                } else {
                    binding.tvMessage.text =
                        getString(
                            R.string.fat_message_detail,
                            model.needToLoseWeightWomen()
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)

                }
            } else if (model.isThinWomen()) {
                if (model.isFeet()) {
                    binding.tvMessage.text =
                        getString(
                            R.string.thin_message_detail_pound,
                            model.needToIncreaseWeightWomen() / 0.45359236F
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)

                } else {
                    binding.tvMessage.text =
                        getString(
                            R.string.thin_message_detail,
                            model.needToIncreaseWeightWomen()
                        )
                    binding.tvMessage.setColorRes(R.color.hypertensive3)

                }
            } else {
                binding.tvMessage.text = getText(R.string.normal_message_detail)
                binding.tvMessage.setColorRes(R.color.bmi_medium)

            }
            // Same row mapping as the men's branch, keyed on the ordinal of bmiWomen() instead of
            // bmi().
            when (model.bmiWomen().ordinal) {
                0 -> {
                    binding.tvTitleUnderWeight.setColorRes(R.color.bmi_low)
                    binding.tvMessageUnderWeight.setColorRes(R.color.bmi_low)

                }
                1 -> {
                    binding.tvTitleNormal.setColorRes(R.color.bmi_medium)
                    binding.tvMessageNormal.setColorRes(R.color.bmi_medium)

                }
                2 -> {
                    binding.tvTitleOverWeight.setColorRes(R.color.bmi_high)
                    binding.tvMessageOverWeight.setColorRes(R.color.bmi_high)

                }
                3 -> {
                    binding.tvTitleObeseI.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseI.setColorRes(R.color.bmi_high)

                }
                4 -> {
                    binding.tvTitleObeseII.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseII.setColorRes(R.color.bmi_high)

                }
                5 -> {
                    binding.tvTitleObeseIII.setColorRes(R.color.bmi_high)
                    binding.tvMessageObeseIII.setColorRes(R.color.bmi_high)

                }
                else -> {}
            }


        }
    }

    /**
     * Sets the men's chart scale of 18 to 40, with category boundaries at 20 and 25. It then fills
     * the messages, places the chart value and writes the healthy range.
     */
    fun showMenGuideline(model: BmiModel) {
        with(binding.bmiChart) {
            minBmi = 18F
            maxBmi = 40F
            betweenLowAndNormal = 20F
            betweenNormalAndHigh = 25F
        }

        // Both texts are made visible on this path, which onResume reaches only for a non-default
        // model.
        binding.tvNormalWeight.visibility = View.VISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        applyBmiStatus(model)
        // The chart value is bmiNumber() for both sexes; only the scale set above differs.
        binding.bmiChart.setBmiValue(model.bmiNumber())

        // The range bounds come from normalWeight(). When isFeet() is true each bound is divided
        // by 0.45359236: for example, a lower bound of 60 is shown as about 132.3.
        if (model.isFeet()) {
            binding.tvNormalWeight.text =
                getString(
                    R.string.message_healthy_weight_for_user_pound,
                    model.normalWeight().lower / 0.45359236F,
                    model.normalWeight().upper / 0.45359236F
                )
        } else {
            binding.tvNormalWeight.text =
                getString(
                    R.string.message_healthy_weight_for_user,
                    model.normalWeight().lower,
                    model.normalWeight().upper
                )
        }
    }

    /**
     * Sets the women's chart scale of 16 to 39, with boundaries at 19 and 24, and otherwise
     * follows the same steps as showMenGuideline.
     */
    fun showWomenGuideline(model: BmiModel) {
        with(binding.bmiChart) {
            minBmi = 16F
            maxBmi = 39F
            betweenLowAndNormal = 19F
            betweenNormalAndHigh = 24F
        }


        binding.tvNormalWeight.visibility = View.VISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        applyBmiStatus(model)
        binding.bmiChart.setBmiValue(model.bmiNumber())

        // Same formatting as the men's range, with bounds from normalWeightWomen().
        if (model.isFeet()) {
            binding.tvNormalWeight.text =
                getString(
                    R.string.message_healthy_weight_for_user_pound,
                    model.normalWeightWomen().lower / 0.45359236F,
                    model.normalWeightWomen().upper / 0.45359236F
                )
        } else {
            binding.tvNormalWeight.text =
                getString(
                    R.string.message_healthy_weight_for_user,
                    model.normalWeightWomen().lower,
                    model.normalWeightWomen().upper
                )
        }


    }


    /**
     * BaseBindingFragment inflates this layout into BmiResultBaseBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_bmi_guideline
}
