/*
 * Closes the note dialog when the bound view is clicked. If getDialog() returns null, the click
 * does nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final NoteDialogFragment fragment;

    public DismissDialogListener(NoteDialogFragment fragment) {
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
    }
}
