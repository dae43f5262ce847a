/*
 * Binds a list screen to ListBinding: a card holding a native ad view, a RecyclerView, an
 * empty-state view and a banner frame. mapBindings fills six slots, with slot 0 as the root
 * ConstraintLayout and slots 1 to 5 from the id table. The private constructor casts these into
 * the parent's order. No data expressions exist, so dirtyFlags is the only state. It goes nonzero
 * on invalidateAll and to zero on executeBindings, and hasPendingBindings reports it, all under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class InformationListBinding extends ListBinding {

    /**
     * Slot 5 (banner) is the highest and must stay below the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.cardView, 1);
        viewIdsMap.put(R.id.nativeAdView, 2);
        viewIdsMap.put(R.id.rcvInformation, 3);
        viewIdsMap.put(R.id.emptyStateView, 4);
        viewIdsMap.put(R.id.banner, 5);
    }

    public InformationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private InformationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as banner (5), card (1), empty state (4), ad view (2), list (3). A view whose
        // class differs from its cast, such as the ad view in slot 2, throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (CardView) bindings[1], (EmptyStateView) bindings[4], (NativeAdView) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind is requested only after the casts and the root tag are
        // done.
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
        // Accepts any id; the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
