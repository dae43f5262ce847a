/*
 * Holds the note sheet's two buttons, its chip group and its title as final fields, which a
 * subclass fills once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_dialog_fragment_note: the note chips, with btnPrimary adding a new note.
 */
public abstract class ChipSelectionBaseBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnPrimary;
    public final com.google.android.material.button.MaterialButton btnSave;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final com.google.android.material.textview.MaterialTextView tvBPNotes;

    public ChipSelectionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnAddNew,
            com.google.android.material.button.MaterialButton btnSave,
            com.google.android.material.chip.ChipGroup chipGroup,
            com.google.android.material.textview.MaterialTextView tvBPNotes) {
        super(bindingComponent, root, localFieldCount);
        // The add button is passed in as btnAddNew but kept as btnPrimary, so callers use
        // btnPrimary.
        this.btnPrimary = btnAddNew;
        this.btnSave = btnSave;
        this.chipGroup = chipGroup;
        this.tvBPNotes = tvBPNotes;
    }
}
