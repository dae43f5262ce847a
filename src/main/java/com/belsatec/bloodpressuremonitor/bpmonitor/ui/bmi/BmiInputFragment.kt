/*
 * Collects height, weight and gender for a BMI calculation and starts it once the input is valid.
 * initView fills the two unit spinners and attaches the text watchers and unit listeners, passing
 * each one this fragment, so they can set its public heightCm, weight and heightFeet fields and
 * call updateNextButton. updateNextButton keeps isValid current, and onClick starts the save path
 * only while isValid is true. That path shows an interstitial ad and passes it a
 * BmiCalculatedCallback holding the height in centimetres and the weight. User actions and the
 * screen view are logged through trackEvent.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.BundleHelper
import app.ui.showKeyboard
import ads4.AdsManager
import analytics2.AnalyticsModule
import base.BaseBindingFragment
import bmi.BmiCalculatedCallback
import app.bmi.BmiViewModel
import bmi.FeetTextWatcher
import bmi.HeightTextWatcher
import bmi.HeightUnitListener
import bmi.UnitChangeListener
import bmi.WeightTextWatcher
import bmi.WeightUnitListener
import callbacks.FunctionAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.UserProfileBaseBinding as BmiInputBindingBase
import dialog.showDialogRemoveAds
import app.ui.setToolbarNavigationListener
import tracking.AnalyticsLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BmiInputFragment : BaseBindingFragment<BmiInputBindingBase>(), View.OnClickListener {

    companion object {
        /**
         * Fallback used when heightCm or weight is still null at save time.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * These fields are public and mutable so the watchers and listeners built in initView can
     * write them; null means nothing has been entered yet.
     */
    var heightCm: Int? = null
    var weight: Float? = null
    var heightFeet: Float? = null
    /**
     * Recomputed only by updateNextButton; onClick checks it before starting the save path.
     */
    var isValid = false
    var isFemale = false
    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in the same
     * activity get the same BmiViewModel.
     */
    val viewModel: BmiViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_bmi_input

    override fun initView() {
        // Position 0 is centimetres and position 1 is feet; these are the positions the spinner
        // reports to HeightUnitListener.
        val heightUnits = arrayOf(
            getString(R.string.title_cm),
            getString(R.string.title_feet)
        )
        val heightUnitAdapter = ArrayAdapter(
            requireActivity(), R.layout.item_spinner, heightUnits
        )
        heightUnitAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.heightSpinner.adapter = heightUnitAdapter
        binding.heightSpinner.onItemSelectedListener = HeightUnitListener(this)


        val weightUnits = arrayOf(
            getString(R.string.title_kg),
            getString(R.string.title_lb)
        )
        val weightUnitAdapter = ArrayAdapter(
            requireActivity(), R.layout.item_spinner, weightUnits
        )
        weightUnitAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.weightSpinner.adapter = weightUnitAdapter
        binding.weightSpinner.onItemSelectedListener = WeightUnitListener(this)
        // The height field receives focus and the keyboard as soon as the screen opens.
        binding.edtHeight.showKeyboard()
        binding.edtHeight.addTextChangedListener(HeightTextWatcher(this))
        binding.edtWeight.addTextChangedListener(WeightTextWatcher(this))
        binding.edtFt.addTextChangedListener(FeetTextWatcher(this))
        binding.btnSave.setOnClickListener(this)
        binding.ivFemale.setOnClickListener(this)
        binding.ivMale.setOnClickListener(this)
        setToolbarNavigationListener(listener = UnitChangeListener(this))
        binding.ivRemoveADs.setOnClickListener(this)
        requireContext().trackEvent("on_bmi_input_view")
    }


    override fun onClick(v: View?) {
        // A save click while isValid is false does nothing, because the when below has no branch
        // for btnSave.
        if (v?.id == R.id.btnSave && isValid) {
            requireContext().trackEvent("on_bmi_input_cal_click")
            val cm: Int = heightCm ?: DEFAULT_VALUE
            val weightValue: Float = weight ?: DEFAULT_VALUE.toFloat()
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard's current state instead of hiding it explicitly.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            val currentActivity = activity
            // activity is null when the fragment is detached, and then no ad or callback is
            // started.
            if (currentActivity != null) {
                val callback = BmiCalculatedCallback(this@BmiInputFragment, cm, weightValue)
                // AdsManager.instance is created on first use and shared afterwards.
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager(currentActivity)
                }
                val adsManager = AdsManager.instance!!
                // The callback is wrapped in a FunctionAdapter and handed to showInterstitial.
                adsManager.showInterstitial(currentActivity, "full_bmi", FunctionAdapter(callback))
            }

        }

        // Kept separate from the save check, so gender and remove-ads clicks work whether or not
        // the input is valid.
        when (v?.id) {
            R.id.ivFemale -> {
                setGender(true)
            }

            R.id.ivMale -> {
                setGender(false)
            }

            R.id.ivRemoveADs -> {
                requireContext().trackEvent("on_click_button_remove_ads")
                (activity as AppCompatActivity).showDialogRemoveAds {
                    // Runs as the dialog's callback and hides the remove-ads button.
                    binding.ivRemoveADs.visibility = View.GONE
                }
            }
        }
    }

    // Enables the save button only when the required height and weight values are positive.
    fun updateNextButton() {
        // The visibility of the feet field decides which height counts; for example, weight 70 and
        // heightFeet 5.5 make the input valid even if heightCm is still null.
        isValid = if (binding.edtFt.visibility == View.VISIBLE) {
            (weight ?: 0f) > 0f && (heightFeet ?: 0f) > 0f
        } else {
            (heightCm ?: 0) > 0f && (weight ?: 0f) > 0f
        }
        val drawableRes = if (isValid) R.drawable.bg_button_next else R.drawable.bg_button_disable
        binding.btnSave.setBackgroundResource(drawableRes)
    }

    /**
     * Stores the choice and swaps the checked and unchecked icons so that exactly one gender is
     * shown as selected.
     */
    fun setGender(isFemale: Boolean) {
        this.isFemale = isFemale
        if (isFemale) {
            binding.ivFemale.setImageResource(R.drawable.ic_bx_female_checked)
            binding.ivMale.setImageResource(R.drawable.ic_bx_male)
            requireContext().trackEvent("on_click_button_female")
        } else {
            requireContext().trackEvent("on_click_button_male")
            binding.ivFemale.setImageResource(R.drawable.ic_bx_female)
            binding.ivMale.setImageResource(R.drawable.ic_bx_male_checked)
        }
    }

    // Sends the event to the analytics logger and to Firebase.
    private fun Context.trackEvent(eventName: String) {
        // A new AnalyticsModule is built for every event.
        val analyticsModule = AnalyticsModule(this)
        analyticsModule.config.value
        AnalyticsLogger.logEvent(eventName, emptyMap())
        val tracker = analyticsModule.tracker.value
        // The Firebase event carries a bundle built from the tracker, while the logger gets an
        // empty map.
        val bundle = BundleHelper.createBundle(tracker)
        tracker.firebaseAnalytics.value.logEvent(eventName, bundle)
    }
}
