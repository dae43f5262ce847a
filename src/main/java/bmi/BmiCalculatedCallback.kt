package bmi

import android.view.View
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi.BmiInputFragment

/**
 * Run after the "full_bmi" interstitial: builds the BmiModel in metres and kilograms, saves it and
 * opens the result. In feet mode cm holds the inches beside fragment.heightFeet; a weight entered
 * in pounds is converted at 0.45359236 kg per pound.
 */
class BmiCalculatedCallback(
    private val fragment: BmiInputFragment,
    private val cm: Int,
    private val weight: Float
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val isFeet = binding.edtFt.visibility == View.VISIBLE
        val heightCm = if (isFeet) 30.48f * (fragment.heightFeet ?: 0f) + 2.54f * cm else cm.toFloat()
        val weightKg = if (binding.weightSpinner.selectedItemPosition == 1) weight * 0.45359236f else weight
        val model = BmiModel(heightCm / 100f, weightKg, fragment.isFemale, isFeet)
        fragment.viewModel.saveBmiModel(model)
        fragment.navigateTo(R.id.bmiResultFragment, BmiResultFragmentArgs(model).toBundle())
    }
}
