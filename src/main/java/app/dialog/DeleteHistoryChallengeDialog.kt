/*
 * Asks for confirmation: Cancel only closes the dialog, while OK runs the callback held in
 * viewModel and then closes it.
 */
package app.dialog

import base.BaseBindingDialogFragment
import app.binding.BaseDialogBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class DeleteHistoryChallengeDialog : BaseBindingDialogFragment<BaseDialogBinding>() {
    /**
     * Must be set before OK is tapped, or reading this lateinit throws.
     */
    lateinit var viewModel: () -> Unit

    companion object {
        const val DEFAULT_MODE = 0

    }

    override fun setupViews() {

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            viewModel()
            dismiss()
        }
    }

    override val layoutResId: Int get() = R.layout.dialog_delete_history_challenge

}
