/*
 * Reacts to a category chip being toggled in the note dialog. On each toggle it restyles the chip,
 * sets the category's selected flag and updates a shared list of selected notes. It then publishes
 * that list through the dialog's view model. The chip, dialog, category and list are fixed at
 * construction, so the list is shared with whoever built the listener and is changed in place on
 * every toggle.
 */
package app.dialog;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import kotlin.jvm.internal.Intrinsics;
import app.models.ChipNote;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final NoteDialogFragment fragment;
    public final ChipNote category;
    /**
     * Raw list shared with the creator: a checked toggle appends a ChipNote and an unchecked
     * toggle removes an equal one.
     */
    public final ArrayList listNote;

    public CategoryChipCheckListener(Chip chip, NoteDialogFragment fragment, ChipNote category, ArrayList listNote) {
        this.chip = chip;
        this.fragment = fragment;
        this.category = category;
        this.listNote = listNote;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        NoteDialogFragment noteDialog = this.fragment;
        ChipNote category = this.category;
        ArrayList arrayList = listNote;

        int i = NoteDialogFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(chip, "$chip");
        Intrinsics.checkNotNullParameter(noteDialog, "this$0");
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(arrayList, "$listNote");
        // Checked gives a filled chip with no stroke. A new note with the chip text and
        // selected=true is appended, so checking twice without unchecking in between adds two
        // entries.
        if (isChecked) {
            chip.setChipStrokeWidth(0.0f);
            chip.setChipBackgroundColorResource(R.color.primary_color);
            chip.setTextColor(noteDialog.getResources().getColor(R.color.white));
            category.setSelected(true);
            arrayList.add(new ChipNote(chip.getText().toString(), true));
        } else {
            // Unchecked gives an outlined chip with a 2-unit stroke in the primary color.
            chip.setChipStrokeWidth(2.0f);
            chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(noteDialog.requireContext(), R.color.primary_color)));
            // ArrayList.remove(Object) compares through ChipNote.equals, so this freshly built
            // note removes only the first entry that compares equal to it, and nothing if none
            // does.
            arrayList.remove(new ChipNote(chip.getText().toString(), true));
            chip.setChipBackgroundColorResource(R.color.color_ads);
            chip.setTextColor(noteDialog.getResources().getColor(R.color.black));
            category.setSelected(false);
        }

        // The whole list object is set as the new value on each toggle, so observers see the
        // current selection after every change. setValue must be called on the main thread.
        ProfileListViewModel viewModel = noteDialog.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.getProfiles().setValue(arrayList);
    }
}
