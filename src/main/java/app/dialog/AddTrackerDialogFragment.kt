/*
 * Shows a dialog with no title and a transparent window background, built from ButtonImageBinding.
 * It records one analytics event each time its view is created, and only its two buttons can close
 * it.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import analytics2.AnalyticsModule
import app.binding.ButtonImageBinding

class AddTrackerDialogFragment : DialogFragment() {
    private var _binding: ButtonImageBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ButtonImageBinding.inflate(inflater, container, false)
        // The window changes are made here because the dialog already exists but its content is
        // not yet set, and requestFeature must run before that.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same event name goes to both trackers on every view creation, including after the
        // fragment is recreated.
        AnalyticsModule(requireContext()).run {
            eventTracker.trackEvent("on_add_tracker_dialog_view", emptyMap())
            firebaseTracker.value.logEvent("on_add_tracker_dialog_view")
        }
        dialog?.setCancelable(false)
        binding.btnOk.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
