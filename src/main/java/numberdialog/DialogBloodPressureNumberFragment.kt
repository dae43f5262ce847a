package numberdialog

import android.view.ViewGroup
import app.binding.EmptyListBinding
import base.BaseBindingDialogFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R

/**
 * The table of blood-pressure categories and their numbers. The tracker shows it on the first
 * visit and the add screen from its category panel; the close icon dismisses it.
 */
class DialogBloodPressureNumberFragment : BaseBindingDialogFragment<EmptyListBinding>() {
    override val layoutResId: Int = R.layout.fragment_dialog_blood_pressure_number

    override fun setupViews() {
        binding.icon.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
