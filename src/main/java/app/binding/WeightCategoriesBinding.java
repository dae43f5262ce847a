/*
 * Concrete binding for the target-range row. mapBindings fills 17 slots, and the private
 * constructor casts them into WeightCategoriesBaseBinding's argument order. Unlike the other
 * concrete bindings in this package, slot 0 is handed to the parent as rootLayout, and its tag is
 * then cleared through that field. With no data expressions, the class's only state is dirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class WeightCategoriesBinding extends WeightCategoriesBaseBinding {

    /**
     * Views are numbered in groups of container, title and range text. For example, llUnder is 5,
     * tvTitleUnderWeight is 6 and tvBsLow is 7. The highest slot, 16 for tvBsDia, must stay below
     * the 17 passed to mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tvType, 1);
        viewIdsMap.put(R.id.imageView2, 2);
        viewIdsMap.put(R.id.ivDrop, 3);
        viewIdsMap.put(R.id.llUnit, 4);
        viewIdsMap.put(R.id.llUnder, 5);
        viewIdsMap.put(R.id.tvTitleUnderWeight, 6);
        viewIdsMap.put(R.id.tvBsLow, 7);
        viewIdsMap.put(R.id.llNormal, 8);
        viewIdsMap.put(R.id.tvTitleNormal, 9);
        viewIdsMap.put(R.id.tvBsNormal, 10);
        viewIdsMap.put(R.id.llOver, 11);
        viewIdsMap.put(R.id.tvTitleOverWeight, 12);
        viewIdsMap.put(R.id.tvBsPreDia, 13);
        viewIdsMap.put(R.id.llDiabetes, 14);
        viewIdsMap.put(R.id.tvTitleObeseI, 15);
        viewIdsMap.put(R.id.tvBsDia, 16);
    }

    public WeightCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdsMap));
    }

    private WeightCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The range texts come from slots 16, 7, 10 and 13 (tvBsDia, tvBsLow, tvBsNormal,
        // tvBsPreDia). Slot 3 is cast to AppCompatImageView while slot 2 is a plain ImageView, so
        // a view of another class under either id throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[6], (MaterialTextView) bindings[1]);
        // rootLayout was set by the parent from slot 0 a moment earlier, so this clears the root
        // container's tag through the field.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, replacing the initial all-bits dirtyFlags with 0x1 and requesting the first
        // rebind once the fields and tag are set.
        invalidateAll();
    }

    // Clears the pending changes
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    // True while changes are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value, so no variable changes the row.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
