/*
 * Binds the history dashboard layout by locating its 31 id-bearing views plus the root in a
 * 32-slot array, then passing them, cast to their widget types, to BaseDashboardBinding. There are
 * no included layouts and no variables. After construction the class only tracks a single dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryBinding3 extends BaseDashboardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to the slot where mapBindings stores that view. Indices 1 to 31 must stay
        // distinct and below 32, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTracker, 3);
        sViewsWithIds.put(R.id.ivRemoveAds, 4);
        sViewsWithIds.put(R.id.rlSpinner, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.ivDown, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.clMain, 9);
        sViewsWithIds.put(R.id.llFilter, 10);
        sViewsWithIds.put(R.id.tvAverage, 11);
        sViewsWithIds.put(R.id.clParameter, 12);
        sViewsWithIds.put(R.id.llSystolic, 13);
        sViewsWithIds.put(R.id.tvSystolic, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.llDiastolic, 16);
        sViewsWithIds.put(R.id.tvDiastolic, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.llPulse, 19);
        sViewsWithIds.put(R.id.tvPulse, 20);
        sViewsWithIds.put(R.id.flChart, 21);
        sViewsWithIds.put(R.id.barChart, 22);
        sViewsWithIds.put(R.id.rl_mainHistory, 23);
        sViewsWithIds.put(R.id.tv_history, 24);
        sViewsWithIds.put(R.id.ivShowDialog, 25);
        sViewsWithIds.put(R.id.llAll, 26);
        sViewsWithIds.put(R.id.ivEmpty, 27);
        sViewsWithIds.put(R.id.tvEmpty, 28);
        sViewsWithIds.put(R.id.rcvHistory, 29);
        sViewsWithIds.put(R.id.fabAdd, 30);
        sViewsWithIds.put(R.id.banner, 31);
    }

    public HistoryBinding3(DataBindingComponent bindingComponent, View root) {
        // 32 is the root slot plus 31 mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private HistoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and the 0 means no observable fields are tracked. For example,
        // tvSystolic is put at slot 14 in the table, and bindings[14] is the MaterialTextView
        // passed just before bindings[3]. Changing the table or these casts without the other
        // hands the base class the wrong view, and nothing flags it when the types match.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[31]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout comes back from the base class and has its mapper tag cleared. Root is then
        // tagged with this binding so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "all dirty" bit, since no variables exist to get bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // concurrent invalidate is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change is never
        // reported.
        return false;
    }
}
