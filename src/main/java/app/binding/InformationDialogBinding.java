/*
 * Concrete binding for a dialog with a root RelativeLayout. mapBindings fills four slots: slot 0
 * is the root, and slots 1 to 3 are the close icon, title and list found by id. The private
 * constructor passes these to InformationBaseBinding. The dialog has no data expressions, so the
 * class tracks only dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class InformationDialogBinding extends InformationBaseBinding {

    /**
     * Slot 3 (rcvInformation) is the highest and must stay below the count of 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ivClose, 1);
        viewIdsMap.put(R.id.tvTitle, 2);
        viewIdsMap.put(R.id.rcvInformation, 3);
    }

    public InformationDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
    }

    private InformationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is icon, list, title, so the list in slot 3 is passed before the
        // title in slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (MaterialTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding before the first rebind is
        // requested.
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
        // Any id is reported as set, but the value is not kept, so nothing in the dialog changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
