/*
 * Edits the three thresholds of one blood-sugar condition (low, normal, diabetes) in either mg/dL
 * or mmol/L, in a dialog anchored to the bottom of the screen. The condition and unit come from
 * the arguments. setupViews fills the three fields in that unit. Each field's text watcher then
 * marks that field as an error or normal against its neighbours and parses its text into low, high
 * or diabetes. Writing those values recomputes whether Done is enabled, and losing focus caps the
 * diabetes value and refreshes the summary labels.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import base.BaseBindingDialogFragment
import app.binding.RangeDialogBaseBinding
import app.ui.handlers.BloodSugarViewModel
import app.ui.logEvent
import app.ui.showToast
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTargetRangeDialog : BaseBindingDialogFragment<RangeDialogBaseBinding>() {

    /**
     * Resolved through Koin and scoped to this dialog fragment.
     */
    private val viewModel: BloodSugarViewModel by viewModel()

    private val condition: Condition by lazy {
        // With no "condition" argument a default Condition() is edited.
        arguments?.getParcelable("condition") ?: Condition()
    }

    private val unit: UnitBloodSugar by lazy {
        // The unit decides whether input is whole or decimal, how the fields are prefilled and
        // which fallback each check compares against. It defaults to mg/dL.
        arguments?.getParcelable("unit") ?: UnitBloodSugar.MGDL
    }

    /**
     * The parsed diabetes threshold in the dialog's unit, null until its field first parses. Only
     * non-null writes recompute the Done button.
     */
    var diabetes: Float? = null
        set(value) {
            field = value
            value?.let { updateSaveButton() }
        }

    /**
     * The parsed low threshold; like diabetes, only a non-null write refreshes the Done button.
     */
    var low: Float? = null
        set(value) {
            field = value
            value?.let { updateSaveButton() }
        }

    /**
     * The parsed normal threshold. It has no setter, so the normal field's own listener has to
     * call updateSaveButton.
     */
    private var high: Float? = null

    override val layoutResId: Int
        get() = R.layout.dialog_edit_target_range

    override fun setupViews() {
        logEvent("osv_dialog_edit_range")

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            // Each value that never parsed falls back to the stored one. For example, if only low
            // was edited, the new low is sent with the stored normal and diabetes.
            viewModel.updateTargetCondition(condition, unit, diabetes ?: condition.diabetes,
                low ?: condition.low, high ?: condition.normal)
            dismiss()
        }

        binding.edtRangeLow.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus asks the window to show the keyboard. Losing focus runs the cap
                // and label refresh in validateInputs; the same pattern repeats for the other two
                // fields.
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                validateInputs()
            }
        }

        binding.edtRangeNormal.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            } else {
                validateInputs()
            }
        }

        binding.edtRangeDiabetes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                validateInputs()
            }
        }

        // The keyboard Done action on the diabetes field also validates. Returning false leaves
        // the event unconsumed, so the default action still runs.
        binding.edtRangeDiabetes?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateInputs()
            }
            false
        }
        binding.edtRangeLow.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (unit == UnitBloodSugar.MGDL) {
                    val data =
                        if (binding.edtRangeLow.text.isNullOrEmpty()) DEFAULT_FLAG.toFloat() else binding.edtRangeLow.text.toString()
                            .toFloat()
                    // Low turns red once it reaches the normal threshold: low 140 against normal
                    // 140 is an error, 139 is not. Before normal parses, the stored normal
                    // converted to mg/dL is used.
                    if (high ?: condition.toNormalMgdL() <= data) {
                        binding.edtRangeLow.setBackgroundResource(R.drawable.bg_edit_range_error)
                    } else {
                        binding.edtRangeLow.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                } else {
                    // In mmol/L an empty field returns early and keeps whatever background it had.
                    if (binding.edtRangeLow.text.isNullOrEmpty()) {
                        return
                    }
                    val data = binding.edtRangeLow.text.toString().toFloat()
                    // Here the fallback is the stored normal as it is, with no conversion.
                    if (high ?: condition.normal <= data) {
                        binding.edtRangeLow.setBackgroundResource(R.drawable.bg_edit_range_error)
                    } else {
                        binding.edtRangeLow.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.edtRangeNormal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (unit == UnitBloodSugar.MGDL) {
                    val data =
                        if (binding.edtRangeNormal.text.isNullOrEmpty()) DEFAULT_FLAG.toFloat() else binding.edtRangeNormal.text.toString()
                            .toFloat()
                    val dataLow = if (binding.edtRangeLow.text.isNullOrEmpty()) DEFAULT_FLAG.toFloat() else binding.edtRangeLow.text.toString()
                        .toFloat()
                    // Normal must lie between low and diabetes, ends included. With low 70 and
                    // diabetes 180, both 60 and 190 turn red, while 70 and 180 do not.
                    if (data < dataLow || data > (diabetes
                            ?: condition.toDiabetesMgdL())
                    ) {
                        binding.edtRangeNormal.setBackgroundResource(R.drawable.bg_edit_range_error)
                    } else {
                        binding.edtRangeNormal.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                } else {
                    if (binding.edtRangeNormal.text.isNullOrEmpty()) {
                        return
                    }
                    val data = binding.edtRangeNormal.text.toString().toFloat()
                    // If low does not parse, the normal field is left as it was.
                    val dataLow = binding.edtRangeLow.text.toString().toFloatOrNull() ?: return
                    if (data < dataLow || data > (diabetes ?: condition.diabetes)) {
                        binding.edtRangeNormal.setBackgroundResource(R.drawable.bg_edit_range_error)
                    } else {
                        binding.edtRangeNormal.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })



        binding.edtRangeDiabetes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (unit == UnitBloodSugar.MGDL) {
                    val data =
                        if (binding.edtRangeDiabetes.text.isNullOrEmpty()) DEFAULT_FLAG.toFloat() else binding.edtRangeDiabetes.text.toString()
                            .toFloat()
                    // Diabetes must be strictly above normal. With normal 140, a diabetes value of
                    // 140 is red and 141 is not.
                    if (data <= (high ?: condition.toNormalMgdL())) {
                        binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range_error)
                        return
                    } else {
                        binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                } else {
                    // An empty mmol/L diabetes field is skipped and keeps its last background.
                    if (binding.edtRangeDiabetes.text.isNullOrEmpty()) {
                        return
                    }
                    val data =
                        if (binding.edtRangeDiabetes.text.isNullOrEmpty()) DEFAULT_FLAG.toFloat() else binding.edtRangeDiabetes.text.toString()
                            .toFloat()
                    if (data <= (high ?: condition.normal)) {
                        binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range_error)
                    } else {
                        binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range)
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // The entered values (in the dialog's unit) are what Done checks and saves; a field that
        // does not parse keeps the last value.
        binding.edtRangeLow.doAfterTextChanged { text -> text.toString().toFloatOrNull()?.let { low = it } }
        binding.edtRangeNormal.doAfterTextChanged { text ->
            text.toString().toFloatOrNull()?.let {
                high = it
                // Needed here because assigning high does not trigger the button refresh the way
                // low and diabetes do.
                updateSaveButton()
            }
        }
        binding.edtRangeDiabetes.doAfterTextChanged { text -> text.toString().toFloatOrNull()?.let { diabetes = it } }

        // Turns off cancelling on the dialog itself, so the close icon and Done are the intended
        // exits.
        dialog?.setCancelable(false)

        // Every listener above is already registered, so each setText below fires them. The
        // prefill is parsed into low, high and diabetes and the fields are colored before
        // refreshRangeLabels reads those values.
        when (unit) {
            UnitBloodSugar.MMOLL -> {
                // mmol/L values are shown as stored, and decimal input is allowed.
                binding.edtRangeLow.setText(condition.low.toString())
                binding.edtRangeLow.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                binding.edtRangeNormal.setText(condition.normal.toString())
                binding.edtRangeNormal.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                binding.edtRangeDiabetes.setText(condition.diabetes.toString())
                binding.edtRangeDiabetes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            else -> {
                // Any other unit shows the stored values converted to mg/dL and truncated, so 99.9
                // shows as 99. Only whole-number input is allowed.
                binding.edtRangeLow.setText(condition.toLowMgdL().toInt().toString())
                binding.edtRangeLow.inputType = InputType.TYPE_CLASS_NUMBER

                binding.edtRangeNormal.setText(condition.toNormalMgdL().toInt().toString())
                binding.edtRangeNormal.inputType = InputType.TYPE_CLASS_NUMBER

                binding.edtRangeDiabetes.setText(condition.toDiabetesMgdL().toInt().toString())
                binding.edtRangeDiabetes.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // The condition's name is used as a string resource id.
        binding.tvCondition.setText(getString(condition.name))

        refreshRangeLabels()
    }

    /**
     * Done is enabled only when normal is above low and diabetes is above normal, with each
     * missing value replaced by the stored one. For example, low 70, normal 140 and diabetes 200
     * enable it, while diabetes 130 disables it. The tint follows the enabled state.
     */
    private fun updateSaveButton() {
        // When all three fields are empty, Done is disabled and tinted gray.
        if (binding.edtRangeLow.text.isNullOrEmpty()
            && binding.edtRangeNormal.text.isNullOrEmpty()
            && binding.edtRangeDiabetes.text.isNullOrEmpty()
        ) {
            binding.btnDone.isEnabled = false
            binding.btnDone.backgroundTintList = if (binding.btnDone.isEnabled)
                ContextCompat.getColorStateList(requireContext(), R.color.primary_color)
            else
                ContextCompat.getColorStateList(requireContext(), R.color.gray10)
            return
        }

        val rangeLow = low ?: condition.low
        val rangeHigh = high ?: condition.normal
        val rangeDiabetes = diabetes ?: condition.diabetes

        binding.btnDone.isEnabled = rangeHigh > rangeLow && rangeDiabetes > (high ?: condition.normal)
        binding.btnDone.backgroundTintList = if (binding.btnDone.isEnabled)
            ContextCompat.getColorStateList(requireContext(), R.color.primary_color)
        else
            ContextCompat.getColorStateList(requireContext(), R.color.gray10)
    }


    /**
     * Runs when a field loses focus or the diabetes field's Done action fires. It refreshes the
     * labels, toggles the soft keyboard, then caps the diabetes threshold and recolors its field.
     */
    private fun validateInputs() {
        refreshRangeLabels()
        context?.let {
            val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        when (unit) {
            UnitBloodSugar.MGDL -> {
                // The range check below uses the value entered before clamping
                val diabetesMgdL = diabetes ?: condition.toDiabetesMgdL()
                // Values above 630 mg/dL are capped. For example, 700 becomes 630, a toast
                // explains the limit and the field is rewritten. The rewrite reruns the field's
                // watchers, which store 630 again.
                if (diabetesMgdL > 630f) {
                    diabetes = 630f
                    showToast(getString(R.string.title_valid_target_range_mgdl))
                    binding.edtRangeDiabetes.setText((diabetes?.toInt() ?: 0).toString())
                }
                if (diabetesMgdL <= (high
                        ?: condition.toNormalMgdL())
                ) {
                    binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range_error)
                } else {
                    binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range)
                }
            }
            else -> {
                val diabetesMmolL = diabetes ?: condition.diabetes
                // The mmol/L cap is 35, and the field is rewritten as a whole number.
                if (diabetesMmolL > 35f) {
                    diabetes = 35f
                    showToast(getString(R.string.title_valid_target_range_mmoll))
                    binding.edtRangeDiabetes.setText((diabetes?.toInt() ?: 0).toString())
                }
                if (diabetesMmolL <= (high ?: condition.low)) {
                    binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range_error)
                } else {
                    binding.edtRangeDiabetes.setBackgroundResource(R.drawable.bg_edit_range)
                }
            }
        }
    }

    /**
     * Writes low, high and diabetes into the three summary labels, as whole numbers outside
     * mmol/L. It is called only from setup and validateInputs, so the labels change on focus loss
     * rather than on each keystroke.
     */
    private fun refreshRangeLabels() {
        when (unit) {
            UnitBloodSugar.MMOLL -> {
                binding.tvBsDia.setText(getString(R.string.title_format_range_normal, low))
                binding.tvBsLow.setText(getString(R.string.title_format_range_pre_diabetes, high))
                binding.tvBsNormal.setText("$diabetes")
            }
            else -> {
                binding.tvBsDia.setText(getString(R.string.title_format_range_normal_int, low?.toInt()))
                binding.tvBsLow.setText(getString(R.string.title_format_range_pre_diabetes_int, high?.toInt()))
                binding.tvBsNormal.setText("${diabetes?.toInt()}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Anchors the dialog to the bottom of the screen and replaces the window flags with
        // dim-behind alone.
        dialog?.let {
            val params = it.window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.window?.setAttributes(params)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set before the dialog is shown, so its enter and exit animations use DialogAnimation.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
