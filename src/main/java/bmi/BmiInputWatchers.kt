package bmi

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import app.ui.popBackStack
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi.BmiInputFragment

/** A TextWatcher that only acts once the text has changed. */
abstract class AfterTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** edtHeight: centimetres, or the inches beside the feet in feet mode. */
class HeightTextWatcher(private val fragment: BmiInputFragment) : AfterTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.heightCm = s?.toString()?.trim()?.toIntOrNull()
        fragment.updateNextButton()
    }
}

/** edtFt: the feet, shown in feet mode only. */
class FeetTextWatcher(private val fragment: BmiInputFragment) : AfterTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.heightFeet = s?.toString()?.trim()?.toFloatOrNull()
        fragment.updateNextButton()
    }
}

/** edtWeight: kilograms or pounds, as the weight spinner says. */
class WeightTextWatcher(private val fragment: BmiInputFragment) : AfterTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.weight = s?.toString()?.trim()?.toFloatOrNull()
        fragment.updateNextButton()
    }
}

/** Height spinner: position 0 is centimetres, 1 is feet and inches (the feet field shows). */
class HeightUnitListener(private val fragment: BmiInputFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val feet = position == 1
        fragment.binding.edtFt.visibility = if (feet) View.VISIBLE else View.GONE
        fragment.binding.tvHeight.setText(if (feet) R.string.title_input_feet else R.string.title_height_cm)
        fragment.updateNextButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Weight spinner: position 0 is kilograms, 1 is pounds. */
class WeightUnitListener(private val fragment: BmiInputFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.binding.tvWeight.setText(if (position == 1) R.string.title_pounds else R.string.title_weight_kg)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The toolbar's navigation icon on the input screen: back to the guideline. */
class UnitChangeListener(private val fragment: BmiInputFragment) : Runnable {
    override fun run() {
        fragment.popBackStack()
    }
}
