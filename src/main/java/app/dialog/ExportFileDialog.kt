/*
 * A full-width dialog with no title over a transparent background; it logs that it opened and
 * starts an export from either of its two views. onCreateView inflates the binding and sizes the
 * window before the view is returned. onViewCreated then sends the open event to two loggers and
 * wires the clicks to the Koin-provided ExportViewModel.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import analytics2.AnalyticsModule
import app.binding.MaterialButtonDialogBinding
import app.export.ExportViewModel
import app.language.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExportFileDialog : DialogFragment() {

    val exportViewModel: ExportViewModel by viewModel()
    /**
     * Exposed to Java as a plain field holding the lazy delegate, so the view model is created
     * only when its value is first read.
     */
    @JvmField val dataViewModel: Lazy<LanguageViewModel> = viewModel()
    private var binding : MaterialButtonDialogBinding? =null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MaterialButtonDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Fails with a NullPointerException if the dialog or its window is absent at this point.
        val params: WindowManager.LayoutParams = dialog?.window?.attributes!!
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setAttributes(params)
        // Non-null here because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            // A new AnalyticsModule is built on each open, and the same event name goes to both
            // loggers with no parameters.
            val analytics = AnalyticsModule(it)
            analytics.eventLogger.logEvent("osv_dialog_export_file", emptyMap())
            analytics.firebaseLogger.logEvent("osv_dialog_export_file", emptyMap())
        }
        // The image closes the dialog, then starts the export. The button starts the export and
        // shares the file, and the share closes the dialog.
        binding!!.image.setOnClickListener {
            dismiss()
            exportViewModel.export()
        }
        binding!!.button.setOnClickListener {
            ViewClickDispatcher(this, 0).onClick(it)
            exportViewModel.export()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
