/*
 * Binds a target-range screen to MainBaseBinding. viewIds gives 23 view ids slots 1 to 23, and the
 * public constructor has mapBindings collect them, with the root, into a 24-slot array. The
 * private constructor casts each slot to the type the base constructor expects. No variables are
 * bound, so the dirty-flag methods only track whether a rebind is pending, all under synchronized
 * (this).
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class TargetRangeBinding extends MainBaseBinding {

    /**
     * The four category rows each use three slots, in the order container, title, value. llUnder
     * takes 9 to 11, llNormal 12 to 14, llOver 15 to 17 and llDiabetes 18 to 20.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.appBarLayout2, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvAppbar, 3);
        viewIds.put(R.id.ivDelete, 4);
        viewIds.put(R.id.tvUnit, 5);
        viewIds.put(R.id.clDefault, 6);
        viewIds.put(R.id.tvDefault, 7);
        viewIds.put(R.id.tvForAll, 8);
        viewIds.put(R.id.llUnder, 9);
        viewIds.put(R.id.tvTitleUnderWeight, 10);
        viewIds.put(R.id.tvBsLowDefault, 11);
        viewIds.put(R.id.llNormal, 12);
        viewIds.put(R.id.tvTitleNormal, 13);
        viewIds.put(R.id.tvBsDefaultNormal, 14);
        viewIds.put(R.id.llOver, 15);
        viewIds.put(R.id.tvTitleOverWeight, 16);
        viewIds.put(R.id.tvBsDefaultPreDia, 17);
        viewIds.put(R.id.llDiabetes, 18);
        viewIds.put(R.id.tvTitleObeseI, 19);
        viewIds.put(R.id.tvBsDefaultDiabetes, 20);
        viewIds.put(R.id.tvSpecified, 21);
        viewIds.put(R.id.rcvTargetRange, 22);
        viewIds.put(R.id.banner, 23);
    }

    public long mDirtyFlags = -1L;

    public TargetRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot, 23 (banner), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private TargetRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. The row containers go 18, 12, 15,
        // 9, the values 20, 14, 17, 11 and the titles 13, 19, 16, 10, so a new row must be added
        // at matching positions in both viewIds and this list. Many neighbouring arguments are
        // plain TextView, so a swap compiles but wires the wrong text.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[22]
                , (MaterialTextView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (MaterialTextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
