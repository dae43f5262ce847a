/*
 * Binds a layout holding a card, a native ad view, a list, an empty-state view and a banner frame.
 * The public constructor has mapBindings walk the root view and fill a six-slot array. It then
 * casts slots 1 to 5 into the superclass constructor, clears the tag on the slot-0 layout, tags
 * the root with this binding and calls invalidateAll. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AdInformationBinding extends AdCardListBinding {

    /**
     * Each layout id maps to its slot in the bindings array; the values run 1 to 5 and slot 0 is
     * left out, which is why mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.nativeAdView, 2);
        viewIdMap.put(R.id.rcvInformation, 3);
        viewIdMap.put(R.id.emptyStateView, 4);
        viewIdMap.put(R.id.banner, 5);
    }

    public long mDirtyFlags = -1L;

    public AdInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AdInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.bg.common.emptystate.EmptyStateView) bindings[4]
                , (com.veltelix.ads.NativeAdView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
