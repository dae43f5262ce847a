/*
 * Shows a non-cancelable warning dialog whose title and description come from its arguments. Only
 * the close icon and the OK button dismiss it, and only OK runs the optional callback.
 */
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
                // Confirming runs the step the dialog was opened for, e.g. saving the reading.
                callback?.invoke()
            }
            isCancelable = false
        }
        // Also set on the dialog itself, so a back press cannot cancel it.
        dialog?.setCancelable(false)
        // Missing arguments show as empty text.
        val title = arguments?.getString("title") ?: ""
        val description = arguments?.getString("description") ?: ""
        binding.titleText.text = title
        binding.descriptionText.text = description
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists, so the window wraps its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val layoutResId: Int = R.layout.dialog_warning_blood_pressure

    /**
     * Set by the caller before the dialog is shown; if it is left null, OK only dismisses.
     */
    var callback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }
}
