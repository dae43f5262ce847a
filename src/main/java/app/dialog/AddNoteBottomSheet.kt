/*
 * Lets the user type a note in a bottom sheet, hands the trimmed text to a view model shared with
 * the host activity, then closes. Save and cancel both dismiss the sheet. The dialog is a
 * BottomSheetDialog passed to setBottomSheetShowListener, and show adds the fragment through its
 * own transaction.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import base.BaseBottomSheetFragment
import app.binding.InputFormBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.setBottomSheetShowListener
import app.dialog.ProfileListViewModel as NoteViewModel

class AddNoteBottomSheet : BaseBottomSheetFragment<InputFormBaseBinding>() {

    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so the note reaches the
     * same view model that other screens in that activity use.
     */
    val viewModel: NoteViewModel by sharedViewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId(): Int
        = com.belsatec.bloodpressuremonitor.bpmonitor.R.layout.bottom_sheet_dialog_fragment_add_note

    override fun setupViews() {
        binding.btnSave.setOnClickListener {
            // A blank note is not kept; the sheet stays open for another try.
            val text = binding.etInput.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                viewModel.addNote(text)
                dismiss()
            }
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            setBottomSheetShowListener(3, dialog)
        }
    }

    /**
     * Commits an add transaction directly. Any exception, such as a commit after the host state is
     * saved, is printed and swallowed, and the sheet is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
