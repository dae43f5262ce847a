/*
 * Binds a two-button layout, btnOpen and btnShare inside a root ConstraintLayout, to
 * DualButtonBinding. mapBindings fills three slots: slot 0 is the root, and slots 1 and 2 are the
 * buttons found by id. The private constructor passes both buttons upward, tags the root and
 * requests the first rebind. The layout has no data expressions, so dirtyFlags is the only state.
 * invalidateAll sets it and executeBindings clears it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ShareButtonsBinding extends DualButtonBinding {

    /**
     * Slot 2 is the highest and must stay below the count of 3 passed to mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.btnOpen, 1);
        viewIdsMap.put(R.id.btnShare, 2);
    }

    public ShareButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    private ShareButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The open button from slot 1 goes before the share button from slot 2; both are cast to
        // MaterialButton.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-bits dirtyFlags with 0x1 and requests the first rebind.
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
            // Stays true from construction until executeBindings first runs.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
