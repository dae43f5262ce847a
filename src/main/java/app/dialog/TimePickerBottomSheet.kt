package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import base.BaseBottomSheetFragment
import app.binding.TimePickerBaseBinding
import app.models.DatePicker as DatePicker2
import app.ui.setBottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.viewmodel.ViewModelStoreFactory
import app.viewmodel.ViewModelResolver as KoinResolver
import app.dialog.ProfileListViewModel as TimePickerBottomSheetViewModel

/**
 * Shows a 24-hour time picker in a bottom sheet. Every change of the picker is written, as a
 * DatePicker of hour and minute, into the onset value of a view model scoped to the hosting
 * activity. The activity's screens therefore see the time as it is picked, with no result handed
 * back, and Save only closes the sheet.
 */
class TimePickerBottomSheet : BaseBottomSheetFragment<TimePickerBaseBinding>() {
    // Shared with the hosting activity
    private val viewModel: TimePickerBottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolving with the activity's view model store and state owner gives the same instance
        // the activity and its other fragments get; requireActivity throws if the sheet is not
        // attached.
        KoinResolver.getViewModel(
            this,
            null,
            TimePickerBottomSheetViewModel::class,
            {
                val storeOwner = requireActivity()
                val stateOwner = requireActivity()
                ViewModelStoreFactory(storeOwner.viewModelStore, stateOwner)
            },
            null
        )
    }


    companion object {
        const val DEFAULT_REQUEST = 0

    }

    override fun setupViews() {
        binding.timePicker.setIs24HourView(true)

        // Handle time selection
        binding.timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
            viewModel.onset.value = DatePicker2(hour = hourOfDay, minute = minute)
        }
        // Save writes nothing itself, so closing the sheet any other way keeps the last time
        // picked as well.
        binding.saveButton.setOnClickListener {
            // Each turn of the picker has already reached the add screen through onset.
            dismiss()

        }
    }

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_dialog_fragment_time

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The listener is set before the dialog is returned, so it is already in place for the
        // first show.
        setBottomSheetShowListener(this@TimePickerBottomSheet, 3, dialog)

        return dialog

    }


    public override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Container id 0 adds the fragment without placing it in a view of the host; the
            // dialog shows itself.
            ft.add(DEFAULT_REQUEST, this@TimePickerBottomSheet, tag)
            // Allowing state loss lets the show go through after the host has saved its state,
            // where commit would throw; any other failure is printed and the sheet is not shown.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
