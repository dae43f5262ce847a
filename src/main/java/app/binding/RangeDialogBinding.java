/*
 * Builds the range dialog binding. The static id table gives each of 20 views a slot, and
 * mapBindings walks the inflated tree into a 21-slot array with the root RelativeLayout at slot 0.
 * The private constructor casts each slot and passes it to RangeDialogBaseBinding in that class's
 * parameter order. With no variables or observables, the remaining methods only keep one dirty
 * bit, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class RangeDialogBinding extends RangeDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 20 without gaps. A new id needs a new slot and a larger array
        // size in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvCondition, 3);
        sViewsWithIds.put(R.id.llUnit, 4);
        sViewsWithIds.put(R.id.llUnder, 5);
        sViewsWithIds.put(R.id.tvTitleUnderWeight, 6);
        sViewsWithIds.put(R.id.tvBsLow, 7);
        sViewsWithIds.put(R.id.edtRangeLow, 8);
        sViewsWithIds.put(R.id.llNormal, 9);
        sViewsWithIds.put(R.id.tvTitleNormal, 10);
        sViewsWithIds.put(R.id.tvBsNormal, 11);
        sViewsWithIds.put(R.id.edtRangeNormal, 12);
        sViewsWithIds.put(R.id.llOver, 13);
        sViewsWithIds.put(R.id.tvBsPreDia, 14);
        sViewsWithIds.put(R.id.tvBsPreDiabetes, 15);
        sViewsWithIds.put(R.id.llDiabetes, 16);
        sViewsWithIds.put(R.id.tvTitleObeseI, 17);
        sViewsWithIds.put(R.id.tvBsDia, 18);
        sViewsWithIds.put(R.id.edtRangeDiabetes, 19);
        sViewsWithIds.put(R.id.btnDone, 20);
    }

    public RangeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the root plus 20 ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private RangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.edtRangeLow maps to 8, and bindings[8] is the fourth view argument,
        // which the base stores as edtRangeLow. Slot 0, the root, is passed as rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the root's tag removes the marker the mapper used. The binding is then stored
        // on root under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read is locked together with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered to report a change.
        return false;
    }
}
