package app.dialog

import base.BaseBindingDialogFragment
import app.binding.ThreeTextBindingBase
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class BloodSugarDialog : BaseBindingDialogFragment<ThreeTextBindingBase>() {


    private var onConfirm: (() -> Unit)? = null

    override val layoutResId: Int
        get() = R.layout.dialog_blood_sugar

    override fun setupViews() {
        // A missing title shows as empty text.
        val title = arguments?.getString("title_dialog") ?: ""
        binding.tvTitle.setText(title)
        // Both views only dismiss; neither runs any callback.
        binding.tvResult.setOnClickListener {
            dismiss()
        }

        binding.tvMessage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
