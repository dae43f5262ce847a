package app.dialog

import android.view.ViewGroup
import base.BaseBindingDialogFragment
import app.binding.InfoDialogBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class WarningDialogFragment : BaseBindingDialogFragment<InfoDialogBaseBinding>() {
    override fun bindDialogContent() {
        with(binding) {
            closeIcon.setOnClickListener {
                dismiss()
            }
            okButton.setOnClickListener {
                dismiss()
            }
            s0 = false
        }
        // Back presses and outside taps can't close it, so only the two buttons dismiss it.
        x0?.setCancelable(false)
        // Missing arguments or keys show as empty text.
        val title = h_4?.getString("title") ?: ""
        val description = h_4?.getString("description") ?: ""
        binding.titleText.text = title
        binding.descriptionText.text = description
    }

    override fun R() {
        super.R()
        // Sizes the window to its content, applied after super.R().
        x0?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getLayoutId(): Int = R.layout.dialog_warning_blood_pressure

    var callback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }
}
