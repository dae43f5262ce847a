/*
 * Maps the BMI guideline layout onto BmiResultBaseBinding. The static viewIds table gives each
 * view id a slot, mapBindings fills a 21-entry array from the root, and the constructor casts the
 * slots into the base fields. No variables or observed fields exist, so binding only tracks a
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binds fragment_bmi_guideline: slot 0 is the root RelativeLayout, the other slots follow layout order.
 */
public class BmiResultBinding extends BmiResultBaseBinding {

    /**
     * Slots 1 to 20 follow layout order, with slot 0 left for the root. Every slot number here
     * must stay below the array size of 21 given in the public constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ivRemoveADs, 3);
        viewIds.put(R.id.bmiChart, 4);
        viewIds.put(R.id.tvNormalWeight, 5);
        viewIds.put(R.id.tvMessage, 6);
        viewIds.put(R.id.tvTitleUnderWeight, 7);
        viewIds.put(R.id.tvMessageUnderWeight, 8);
        viewIds.put(R.id.tvTitleNormal, 9);
        viewIds.put(R.id.tvMessageNormal, 10);
        viewIds.put(R.id.tvTitleOverWeight, 11);
        viewIds.put(R.id.tvMessageOverWeight, 12);
        viewIds.put(R.id.tvTitleObeseI, 13);
        viewIds.put(R.id.tvMessageObeseI, 14);
        viewIds.put(R.id.tvTitleObeseII, 15);
        viewIds.put(R.id.tvMessageObeseII, 16);
        viewIds.put(R.id.tvTitleObeseIII, 17);
        viewIds.put(R.id.tvMessageObeseIII, 18);
        viewIds.put(R.id.buttonCalculate, 19);
        viewIds.put(R.id.flBanner, 20);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    public long mDirtyFlags = -1L;

    public BmiResultBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root plus the twenty ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private BmiResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // bmiChart is slot 4 but the second view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.belsatec.bloodpressuremonitor.bpmonitor.widget.BMIView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from its root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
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
            // Clearing the flag is all a rebind does; no view values are set here.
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
