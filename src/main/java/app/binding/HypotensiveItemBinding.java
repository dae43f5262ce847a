/*
 * Binds a list row built on a root LinearLayout to EmptyListBinding. The row holds a close icon,
 * the llNumber container and the tvHypotensive, tvType and tvDateTime text views. mapBindings
 * fills six slots, slot 0 being the root, and the private constructor reorders slots 1 to 5 into
 * the parent's parameters. With no data expressions, executeBindings only clears dirtyFlags, and
 * invalidateAll only sets it and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HypotensiveItemBinding extends EmptyListBinding {

    /**
     * Slots 1 to 5 in this table must stay below the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ivClose, 1);
        viewIdsMap.put(R.id.llNumber, 2);
        viewIdsMap.put(R.id.tvHypotensive, 3);
        viewIdsMap.put(R.id.tvType, 4);
        viewIdsMap.put(R.id.tvDateTime, 5);
    }

    public HypotensiveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private HypotensiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent as 1, 2, 5, 3, 4, so tvDateTime (slot 5) comes before
        // tvHypotensive (slot 3) and tvType (slot 4) in the argument list.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registered on the root before invalidateAll, so the binding can be found from the view
        // from the first rebind onward.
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
            // True from construction until the first executeBindings, and again after any later
            // invalidateAll.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
