/*
 * One click listener shared by several screens, where the type number chooses both what a click
 * does and which fragment class target is cast to. Type 0 closes a time-picker sheet, 1 logs an
 * event and closes the number info dialog, 2 logs an event and opens the remove-ads dialog, and
 * any other value opens the gender popup menu anchored on the clicked view.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import analytics2.AnalyticsModule
import numberdialog.DialogBloodPressureNumberFragment as NumberInfoDialogFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationV2Fragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

class DialogClickListener(private val target: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Each cast throws ClassCastException if target is not the class its type expects,
                // so type and target must match.
                val fragment = target as TimePickerBottomSheet
                fragment.dismiss()
            }
            1 -> {
                val fragment = target as NumberInfoDialogFragment
                AnalyticsModule(fragment.requireContext()).logEvent("dialog_number_info_close_click")
                fragment.dialog?.dismiss()
            }
            2 -> {
                val fragment = target as InformationV2Fragment
                AnalyticsModule(fragment.requireContext()).logEvent("on_click_button_remove_ads")
                // changeLimit becomes the dialog's callback, which it runs when a purchase
                // completes or is restored.
                RemoveAdsDialog.show(fragment.activity as AppCompatActivity, fragment::changeLimit)
            }
            else -> {
                val fragment = target as EditUserInformationFragment
                // The themed wrapper gives the popup menu the CustomPopup style.
                val wrapper = ContextThemeWrapper(fragment.requireContext(), R.style.CustomPopup)
                fragment.showPopupMenu(wrapper, view, R.menu.menu_gender)
            }
        }
    }

    /** The profile form's gender menu. */
    constructor(fragment: EditUserInformationFragment) : this(fragment, 3)
}
