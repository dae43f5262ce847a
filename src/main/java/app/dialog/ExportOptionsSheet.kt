package app.dialog

import androidx.annotation.LayoutRes
import base.BaseBottomSheetFragment
import app.binding.DualButtonBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class ExportOptionsSheet : BaseBottomSheetFragment<DualButtonBinding>() {

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.bottom_sheet_dialog_choose_option_export_file


    override fun setupViews() {
        // A missing "file_uri" becomes an empty string, which parses to an empty Uri.
        val uriString = arguments?.getString("file_uri").orEmpty()


        // Share sends the file as it is through the system chooser; open views it with its own
        // type and read access.
        binding.rightButton.setOnClickListener(ShareClickListener(this, uriString))
        binding.leftButton.setOnClickListener(OpenFileClickListener(this, uriString))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
