/*
 * Bottom sheet that lists saved notes as checkable chips. Each time the profiles data emits, the
 * chip group is cleared and rebuilt with one chip per item, and every chip's listener gets this
 * sheet, its note and a list shared by that set of chips. The primary button runs
 * ShowDialogClickListener with this sheet, the save button only closes it, and show commits with
 * state loss allowed.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import base.BaseBottomSheetFragment
import app.binding.ChipSelectionBaseBinding
import app.ui.setBottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.models.ChipNote
import com.google.android.material.chip.Chip
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoteDialogFragment : BaseBottomSheetFragment<ChipSelectionBaseBinding>() {
    val viewModel: ProfileListViewModel by sharedViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_dialog_fragment_note
    }

    override fun onViewCreated() {
        // Loading starts before observing; LiveData still delivers its latest value once the
        // observer is attached.
        viewModel.loadProfiles()
        viewModel.profilesLiveData.observe(viewLifecycleOwner, Observer {
            // One checkable chip per saved note; the chosen ones go to the add screen as they
            // are toggled.
            val listNote = ArrayList<ChipNote>()
            // Without clearing, each emission would add another full set of chips.
            binding.chipGroup.removeAllViews()
            it.forEach { note ->
                val chip = Chip(requireContext())
                chip.text = note.text
                chip.isCheckable = true
                // All chips of one emission share listNote, so their listeners can collect the
                // checked notes in one place.
                chip.setOnCheckedChangeListener(CategoryChipCheckListener(chip, this, note, listNote))
                binding.chipGroup.addView(chip)
            }
        })
        binding.btnPrimary.setOnClickListener(ShowDialogClickListener(this))
        binding.btnSave.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        // The helper gets STATE_EXPANDED together with this fragment and the new dialog.
        setBottomSheetShowListener(this, BottomSheetBehavior.STATE_EXPANDED, dialog)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // A failed commit is only printed, and the sheet does not appear.
            e.printStackTrace()
        }
    }

    companion object {
        /** The value the merged listener classes read when they run one of this sheet's steps. */
        const val REQUEST_CODE = 0
    }
}
