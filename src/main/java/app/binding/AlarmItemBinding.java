/*
 * Concrete binding for an alarm row. One mapBindings pass over the root fills five slots: slot 0
 * is the root ConstraintLayout, and slots 1 to 4 hold the name text, time text, repeat-days text
 * and switch found by id. The private constructor hands these to AlarmItemBaseBinding. The row has
 * no data expressions, so its only state is dirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AlarmItemBinding extends AlarmItemBaseBinding {

    public static final SparseIntArray viewIdsMap;

    /**
     * Starts with all bits set, but the constructor's invalidateAll runs after field
     * initialization and overwrites it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tvNameAlarm, 1);
        viewIdsMap.put(R.id.tvTime, 2);
        viewIdsMap.put(R.id.tvRepeatDays, 3);
        viewIdsMap.put(R.id.switchTurnOn, 4);
    }

    public AlarmItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
    }

    private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects switch, name, repeat days, time; these sit in slots 4, 1, 3 and 2, so
        // editing the id table means editing these indexes too.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding under R.id.dataBinding before the first rebind is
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
            // Any nonzero value counts as pending. Reading under the same lock used by
            // invalidateAll and executeBindings means a write made on another thread is seen.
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
        // Returns true for every id and stores nothing, so no variable affects the row.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
