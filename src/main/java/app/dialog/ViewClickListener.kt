/*
 * Click listener shared by four screens, where kind picks the target type and action. 0 closes the
 * note sheet, 1 logs and closes the remove-ads dialog, 2 saves the entered weight and moves on,
 * and any other value logs and opens the history screen. Analytics events go to both the logger
 * and the tracker of a new AnalyticsModule.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import analytics2.AnalyticsModule
import app.ui.navigateTo
import app.ui.showToast
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser.WeightFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker.TrackerFragment

class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The target is cast according to kind, so a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as AddNoteBottomSheet
                val defaultIndex = AddNoteBottomSheet.DEFAULT_INDEX
                fragment.dialog?.dismiss()
            }

            1 -> {
                val callback = target as RemoveAdsDialog
                val show = RemoveAdsDialog.Companion
                with(AnalyticsModule(callback.context)) {
                    logger.value.logEvent("on_click_button_close_iap")
                    tracker.value.logEvent("on_click_button_close_iap")
                }
                callback.dismiss()
            }

            2 -> {
                val fragment = target as WeightFragment
                val defaultIndex = WeightFragment.DEFAULT_INDEX
                // Each listed field must contain non-whitespace text. An empty or spaces-only
                // input shows the weight toast and saves nothing.
                if (listOf(
                        fragment.binding.input,
                    ).all {
                        it.text.toString().let { text -> text != null && !text.isBlank() }
                    }) {
                    val weight = fragment.binding.input.text.toString()
                    // The text is passed exactly as entered, without parsing or trimming.
                    fragment.viewModel.saveWeight(weight)
                    val inputMethodManager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Toggles keyboard visibility before navigating to tallFragment.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    fragment.navigateTo(R.id.tallFragment, null)
                } else {
                    showToast(fragment, fragment.getString(R.string.title_weight_toast))
                }
            }

            else -> {
                val fragment = target as TrackerFragment
                val initialSelection = TrackerFragment.INITIAL_SELECTION
                with(AnalyticsModule(fragment.requireContext())) {
                    logger.value.logEvent("tracker_view_on_view_all_click")
                    tracker.value.logEvent("tracker_view_on_view_all_click")
                }
                fragment.navigateTo(R.id.historyFragment, null)
            }
        }
    }
}
