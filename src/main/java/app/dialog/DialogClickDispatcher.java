/*
 * Routes a click to one of three fragments by mode. Mode 0 dismisses the condition dialog. Mode 1
 * dismisses the blood sugar warning dialog and then runs its optional callback. Any other mode
 * starts avatar picking on the profile edit screen. The target is cast on each click, so the mode
 * must match the type of fragment passed in.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickDispatcher(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    /** The profile form's avatar picker. */
    public DialogClickDispatcher(EditUserInformationFragment fragment) {
        // Any mode other than 0 or 1 reaches the default branch; 2 is used here.
        this(fragment, 2);
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConditionDialogFragment dialog = (ConditionDialogFragment) target;
                int i = ConditionDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 1: {
                BloodSugarWarningDialog warningDialog = (BloodSugarWarningDialog) target;
                int i = BloodSugarWarningDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(warningDialog, "this$0");
                // Dismiss comes before the callback, so the callback runs with the dialog already
                // closing. A null callback is skipped.
                warningDialog.dismiss();
                Function0<Unit> function0 = warningDialog.viewModelProvider;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            default: {
                EditUserInformationFragment fragment = (EditUserInformationFragment) target;
                int i = EditUserInformationFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pickAvatar();
                return;
            }
        }
    }
}
