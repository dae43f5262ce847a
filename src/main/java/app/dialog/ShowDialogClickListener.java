/*
 * Replaces the note dialog with the add-note bottom sheet. On click it dismisses the dialog if one
 * exists, then shows a new AddNoteBottomSheet on the activity's fragment manager.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final NoteDialogFragment fragment;

    public ShowDialogClickListener(NoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoteDialogFragment noteDialog = fragment;
        int i = NoteDialogFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(noteDialog, "this$0");
        Dialog dialog = noteDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The activity's fragment manager hosts the sheet, so the sheet does not depend on the
        // dismissed dialog. requireActivity throws IllegalStateException if the fragment is
        // already detached.
        FragmentManager supportFragmentManager = noteDialog.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
        new AddNoteBottomSheet().show(supportFragmentManager, String.valueOf(new AddNoteBottomSheet().getTag()));
    }
}
