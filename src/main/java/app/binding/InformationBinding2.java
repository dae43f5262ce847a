/*
 * Binds an information list layout with a card, a native ad view, a list, an empty-state view and
 * a banner frame to BaseInformationBinding, which keeps the banner, the empty-state view and the
 * list. The public constructor collects six slots via viewIdMap and passes slots 5, 1, 4, 2 and 3
 * in that parent's parameter order. It then clears the slot-0 tag, registers itself on the root
 * and schedules a rebind. Its id map matches AdInformationBinding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class InformationBinding2 extends BaseInformationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.nativeAdView, 2);
        viewIdMap.put(R.id.rcvInformation, 3);
        viewIdMap.put(R.id.emptyStateView, 4);
        viewIdMap.put(R.id.banner, 5);
    }

    /**
     * -1 sets every bit, but the constructor's invalidateAll call resets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public InformationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private InformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.bg.common.emptystate.EmptyStateView) bindings[4]
                , (com.veltelix.ads.NativeAdView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance later; it follows the super call because Java allows no use of this before it.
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
