/*
 * Binds a layout made of an app bar, toolbar, title text, delete icon, chip group and add-new and
 * save buttons to the view fields of ChipBinding, with no data expressions. The public constructor
 * scans the root once with mapBindings into an eight-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 7 come from the id table. The private constructor then casts
 * those slots into the parent's argument order. After that, the only state is dirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AddEditBinding extends ChipBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. Every slot must stay below the count
     * of 8 passed in the constructor, and the private constructor's casts depend on each slot; for
     * example, btnSave in slot 7 is cast to MaterialButton.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Starts with all bits set. Field initializers run after super returns, so the constructor's
     * invalidateAll call then replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.appBarLayout2, 1);
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.tvAppbar, 3);
        viewIdsMap.put(R.id.ivDelete, 4);
        viewIdsMap.put(R.id.chipGroup, 5);
        viewIdsMap.put(R.id.btnAddNew, 6);
        viewIdsMap.put(R.id.btnSave, 7);
    }

    public AddEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private AddEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 1, 6, 7, 5, 4, 2, 3.
        // If the id table changes, these indexes must change with it.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (ChipGroup) bindings[5], (ImageView) bindings[4], (Toolbar) bindings[2], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so code holding only
        // the view can look it up; invalidateAll then schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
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
        // Accepts any variable id and keeps no reference to the value, so setting a variable
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never leads to a rebind.
        return false;
    }
}
