/*
 * Asks the user to confirm an action on a challenge. The boolean given to newInstance is stored in
 * the arguments and picks the delete or restart wording. Tapping thirdText passes that same
 * boolean back to the callback and then dismisses. Tapping secondText only dismisses.
 */
package app.dialog

import android.os.Bundle
import base.BaseBindingDialogFragment
import app.binding.TripleTextBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class ChallengeDialog : BaseBindingDialogFragment<TripleTextBaseBinding>() {

    /**
     * Set only through newInstance and kept in a field, not in the arguments bundle.
     */
    private var onResult: ((Boolean) -> Unit)? = null


    override val layoutResId: Int
        get() = R.layout.dialog_challenge

    override fun setupViews() {
        // With no argument the state is false, which shows the restart wording.
        val state = arguments?.getBoolean("key_state_dialog") ?: false
        if (state) {
            binding.firstText.setText(getString(R.string.title_delete_this_challenge))
        } else {
            binding.firstText.setText(getString(R.string.title_restart_this_challenge))
        }

        binding.thirdText.setOnClickListener {
            // The callback runs before dismiss, so the host gets the result while the dialog is
            // still attached.
            onResult?.let { it(state) }
            dismiss()
        }
        binding.secondText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun newInstance(
            state: Boolean,
            result: ((Boolean) -> Unit)?
            ) = ChallengeDialog().apply {
            this.onResult = result
            arguments = Bundle().apply {
                putBoolean("key_state_dialog", state)
            }
        }
    }
}
