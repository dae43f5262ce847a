/*
 * Dialog button listener that only cancels the dialog that was clicked; it holds no state, so the
 * shared instance can serve any number of dialogs.
 */
package app.chart;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
