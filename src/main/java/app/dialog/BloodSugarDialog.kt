/*
 * Shows a title taken from the fragment arguments and runs a callback set by the host when
 * tvResult is tapped.
 */
package app.dialog

import base.BaseBindingDialogFragment
import app.binding.ThreeTextBindingBase
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class BloodSugarDialog : BaseBindingDialogFragment<ThreeTextBindingBase>() {


    var onPositiveBtnClick: (() -> Unit)? = null

    override val layoutResId: Int
        get() = R.layout.dialog_blood_sugar

    override fun setupViews() {
        // A missing "title_dialog" argument leaves the title empty instead of failing.
        val title = arguments?.getString("title_dialog") ?: ""
        binding.tvTitle.setText(title)
        // Both views dismiss; tvResult (OK) then runs onPositiveBtnClick.
        binding.tvResult.setOnClickListener {
            dismiss(); onPositiveBtnClick?.invoke()
        }

        binding.tvMessage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
