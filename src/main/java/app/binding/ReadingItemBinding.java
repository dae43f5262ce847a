/*
 * Binds the reading row, which has no variables or observed fields. The constructor collects the
 * row's views into an eight-slot array, passes seven of them to the base class, registers itself
 * on the root and queues a first rebind. mDirtyFlags records whether a rebind is pending;
 * executeBindings clears it and has nothing else to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binds item_blood_pressure: slot 0 is the root ConstraintLayout, the other slots follow layout order.
 */
public class ReadingItemBinding extends ReadingItemBaseBinding {

    /**
     * Slots follow layout order, while the base constructor takes the views alphabetically, so the
     * two orders cross in the constructor below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvSystolic, 1);
        viewIds.put(R.id.tvDiastolic, 2);
        viewIds.put(R.id.llType, 3);
        viewIds.put(R.id.tvType, 4);
        viewIds.put(R.id.tvDateTime, 5);
        viewIds.put(R.id.tvNote, 6);
        viewIds.put(R.id.ivEdit, 7);
    }

    public long mDirtyFlags = -1L;

    public ReadingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ReadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: ivEdit comes from slot 7,
        // tvSystolic from slot 1 and tvType from slot 4. Swapping two text-view slots would still
        // compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
