/*
 * Maps the article page onto InformationListBaseBinding. mapBindings fills a three-entry array
 * with the root at 0, and the constructor casts the list and banner into the base fields.
 * InformationListAltBinding reuses this public constructor for fragment_first_aid, so both pages
 * depend on the two ids in viewIds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binds fragment_bmi_info: slot 0 is the root ConstraintLayout, then the article list and the banner.
 */
public class InformationListBinding2 extends InformationListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots follow layout order, while the base constructor takes them reversed.
        viewIds.put(R.id.rcvInformation, 1);
        viewIds.put(R.id.banner, 2);
    }

    public long mDirtyFlags = -1L;

    public InformationListBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private InformationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from its root view.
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
            // Only clears the dirty flag; no view values are set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
