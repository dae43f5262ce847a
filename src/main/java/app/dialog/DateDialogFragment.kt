/*
 * Bottom-sheet date picker that hands the picked day to a view model shared with the host
 * activity. Confirming reads day, month and year from the picker widget, passes them to selectDate
 * as one DatePicker value and closes the sheet. show adds the fragment in a transaction committed
 * with state loss allowed, so it can be shown after the host has saved its state.
 */
package app.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import base.BaseBottomSheetFragment
import app.binding.DatePickerBaseBinding
import app.models.DatePicker
import app.ui.setBottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DateDialogFragment : BaseBottomSheetFragment<DatePickerBaseBinding>() {
    private val viewModel: ProfileListViewModel by sharedViewModel()


    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_dialog_fragment_date
    }

    override fun onViewCreated() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.datePicker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            }
        }

        binding.button.setOnClickListener {
            // The chosen day goes to the add screen through the shared view model.
            val picker = binding.datePicker
            // month comes from the Android DatePicker, which counts months from 0, so January
            // arrives as 0.
            viewModel.selectDate(DatePicker(day = picker.dayOfMonth, month = picker.month, year = picker.year))
            dismiss()

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        // The helper gets STATE_EXPANDED together with this fragment and the new dialog, for the
        // state the sheet takes when shown.
        setBottomSheetShowListener(this, BottomSheetBehavior.STATE_EXPANDED, dialog)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Container id 0 adds the fragment without a parent view; a dialog fragment draws in
            // its own window.
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // A failed commit is only printed, and the sheet does not appear.
            e.printStackTrace()
        }
    }
}
