/*
 * Binds a history screen whose ConstraintLayout root holds a header (toolbar, title and Lottie
 * icon), a filter row, a RecyclerView, an empty-state animation and a FrameLayout banner. All ten
 * views go to LottieListBinding. Construction maps them into an 11-slot array, clears the root's
 * layout tag, registers this binding on the root and schedules a first rebind. After that,
 * executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryBinding extends LottieListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 slots: the root at 0 plus ten ids at 1 to 10, matching the static block. A layout
        // missing an id leaves that slot null, and the cast passes the null on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the ids' alphabetical order, not slot order: appBarLayout2 (1), banner
        // (10), ivFilter (6), ivRemoveAds (4), lottieEmpty (9), rcvHistory (8), rlFilter (5),
        // toolbar (2), tvAppbar (3), tvFilterCondition (7).
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1],
                (FrameLayout) bindings[10], (ImageView) bindings[6],
                (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[9],
                (RecyclerView) bindings[8], (RelativeLayout) bindings[5],
                (Toolbar) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on this view
        // return it later.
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
        viewIndexMap.put(R.id.appBarLayout2, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.tvAppbar, 3);
        viewIndexMap.put(R.id.ivRemoveAds, 4);
        viewIndexMap.put(R.id.rlFilter, 5);
        viewIndexMap.put(R.id.ivFilter, 6);
        viewIndexMap.put(R.id.tvFilterCondition, 7);
        viewIndexMap.put(R.id.rcvHistory, 8);
        viewIndexMap.put(R.id.lottieEmpty, 9);
        viewIndexMap.put(R.id.banner, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, since this binding has no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
