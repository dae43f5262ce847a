package app.dialog

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.core.net.toUri
import base.BaseBottomSheetFragment
import app.binding.DualButtonBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class ExportOptionsSheet : BaseBottomSheetFragment<DualButtonBinding>() {

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.bottom_sheet_dialog_choose_option_export_file


    override fun setupViews() {
        // A missing "file_uri" becomes an empty string, which parses to an empty Uri.
        val uriString = arguments?.getString("file_uri").orEmpty()


        // Shares the file as a PNG stream through the system chooser, with no chooser title.
        binding.rightButton.setOnClickListener {
            val uri = uriString.toUri()
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
            dismiss()
        }

        // Any exception when launching the viewer is only logged, and the sheet stays open. It
        // closes only after a successful launch.
        binding.leftButton.setOnClickListener {
            try {
                val uri = uriString.toUri()
                val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "image/png")
                    // The viewer starts in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(openFileIntent)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
