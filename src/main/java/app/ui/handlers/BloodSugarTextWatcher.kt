/*
 * After each edit, passes the typed value to the add-blood-sugar fragment so it can update the
 * reading's type. Only afterTextChanged does anything.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment

class BloodSugarTextWatcher(val fragment: AddBloodSugarFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Text that does not parse as a float skips the update.
        val sugarValue = editable.toString().toFloatOrNull() ?: return
        fragment.updateTypeFromValue(sugarValue)
    }
}
