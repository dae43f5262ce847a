/*
 * Binds an information screen whose ConstraintLayout root holds a CardView with a NativeAdView, a
 * RecyclerView, an EmptyStateView and a FrameLayout banner, and passes them to
 * EmptyStateListBinding. The constructor finds the views by id through viewIndexMap, tags the root
 * with this binding and requests a rebind. That rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class InformationBinding extends EmptyStateListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public InformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus five ids numbered 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private InformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast on bindings[0] below requires the layout root to be a ConstraintLayout.
        // Arguments go banner (5), cardView (1), emptyStateView (4), nativeAdView (2),
        // rcvInformation (3).
        super(bindingComponent, view, 0, (FrameLayout) bindings[5],
                (CardView) bindings[1], (EmptyStateView) bindings[4],
                (NativeAdView) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.cardView, 1);
        viewIndexMap.put(R.id.nativeAdView, 2);
        viewIndexMap.put(R.id.rcvInformation, 3);
        viewIndexMap.put(R.id.emptyStateView, 4);
        viewIndexMap.put(R.id.banner, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
