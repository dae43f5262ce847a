/*
 * Concrete binding for the BMI screen, a layout with no data expressions. The public constructor
 * walks the root once with mapBindings into a 22-slot array: slot 0 is the root ConstraintLayout,
 * and slots 1 to 21 are filled from the id table, one per view id. The private constructor casts
 * each slot into BmiBaseBinding's argument order, tags the root and schedules the first rebind.
 * After that, the only mutable state is dirtyFlags, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.widget.BMIView;

public class BmiBinding extends BmiBaseBinding {

    /**
     * Each id gets its own slot from 1 to 21. The highest, 21 for flBanner, must stay below the 22
     * passed to mapBindings, so adding a view means raising that count as well.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Set to all bits by the initializer and then to 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.appBarLayout2, 1);
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.tvSetting, 3);
        viewIdsMap.put(R.id.ivRemoveAds, 4);
        viewIdsMap.put(R.id.bmiView, 5);
        viewIdsMap.put(R.id.tvMessage, 6);
        viewIdsMap.put(R.id.tvNormalWeight, 7);
        viewIdsMap.put(R.id.relativeLayout, 8);
        viewIdsMap.put(R.id.tvWeightCategories, 9);
        viewIdsMap.put(R.id.tvIndex, 10);
        viewIdsMap.put(R.id.view, 11);
        viewIdsMap.put(R.id.llUnder, 12);
        viewIdsMap.put(R.id.tvTitleUnderWeight, 13);
        viewIdsMap.put(R.id.tvMessageUnderWeight, 14);
        viewIdsMap.put(R.id.llNormal, 15);
        viewIdsMap.put(R.id.tvTitleNormal, 16);
        viewIdsMap.put(R.id.tvMessageNormal, 17);
        viewIdsMap.put(R.id.tvTitleOverWeight, 18);
        viewIdsMap.put(R.id.tvMessageOverWeight, 19);
        viewIdsMap.put(R.id.buttonCalculate, 20);
        viewIdsMap.put(R.id.flBanner, 21);
    }

    public BmiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdsMap));
    }

    private BmiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order. For example, slot 21
        // (flBanner) is the fourth argument and becomes the flBanner field, and slot 11
        // (R.id.view) is cast to plain View and becomes divider. A view of a different class under
        // any of these ids throws ClassCastException here.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (BMIView) bindings[5], (MaterialButton) bindings[20], (FrameLayout) bindings[21], (ImageView) bindings[4], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (RelativeLayout) bindings[8], (Toolbar) bindings[2], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[7], (MaterialTextView) bindings[3], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[9], (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view retrieve this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial all-bits value with 0x1 and requests the first rebind, once the
        // casts and the tag are in place.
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
        // Accepts every variable id; the value is dropped, so no view depends on it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
