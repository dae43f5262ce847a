/*
 * Binds the condition picker layout. The public constructor maps six slots from the root and hands
 * them to PickerBinding in its parameter order. It then clears the tag on rootLayout, registers
 * itself on the root and schedules a first rebind. A dirty flag guarded by this object's lock is
 * the only state, and executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ConditionBinding extends PickerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.constraintLayout2, 1);
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.tvCondition, 3);
        viewIdMap.put(R.id.rcvCondition, 4);
        viewIdMap.put(R.id.btnDone, 5);
    }

    public long mDirtyFlags = -1L;

    public ConditionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most bindings here, slot 0 goes in as the RelativeLayout argument instead of
        // being cast and cleared on its own.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so setVariable never reports an unknown variable;
        // nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and no field
        // change can trigger a rebind.
        return false;
    }
}
