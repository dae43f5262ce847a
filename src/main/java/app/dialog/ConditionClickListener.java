/*
 * Handles two kinds of click, chosen by mode at construction, and casts the target to match. Mode
 * 0 closes the condition dialog and passes the condition of the first selected item in its list,
 * if there is one, to the dialog's selection callback. Any other mode opens the blood pressure
 * number picker from the history screen, but only while that fragment is attached to an activity.
 */
package app.dialog;

import android.view.View;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.ConditionItem;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.history.HistoryFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.ConditionAdapter;
import kotlin.jvm.functions.Function1;
import numberdialog.DialogBloodPressureNumberFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ConditionClickListener implements View.OnClickListener {
    /**
     * 0 expects a ConditionDialogFragment target and any other value expects a HistoryFragment. A
     * mismatch fails with ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    public ConditionClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConditionDialogFragment dialog = (ConditionDialogFragment) target;
                int i = ConditionDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // The cast assumes the list's adapter is a ConditionAdapter; getItems supplies the
                // items that are scanned below.
                Iterable currentList = ((ConditionAdapter) dialog.getBinding().rcvList.getAdapter()).getItems();
                Intrinsics.checkNotNullExpressionValue(currentList, "conditionAdapter.currentList");
                Iterator it = currentList.iterator();

                // First selected condition, if any
                ConditionItem obj;
                // Linear scan that stops at the first selected item. If nothing is selected or the
                // list is empty, obj ends null and no callback fires. For example, items [A, B
                // selected, C selected] yield B.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((ConditionItem) next).isSelected()) {
                            obj = (ConditionItem) next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }

                ConditionItem conditionItem = obj;
                if (conditionItem != null) {
                    // The callback is optional and receives only the item's condition, not the
                    // item itself.
                    Function1 onValueCallback = dialog.getOnSelected();
                    if (onValueCallback != null) {
                        onValueCallback.invoke(conditionItem.getCondition());
                    }
                }
                return;
            }
            default: {
                HistoryFragment fragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogBloodPressureNumberFragment pickerDialog = new DialogBloodPressureNumberFragment();
                FragmentActivity activity = fragment.getActivity();
                // Showing is skipped when the fragment is not added, is detached or has no
                // activity, because its parent fragment manager cannot be relied on then.
                if (fragment.isAdded() && !fragment.isDetached() && activity != null) {
                    // show can throw IllegalStateException, for example after the state has been
                    // saved. The exception is printed and the click is dropped.
                    try {
                        pickerDialog.show(fragment.getParentFragmentManager(), "DialogBloodPressureNumberFragment");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
