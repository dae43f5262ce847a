/*
 * Maps the dashboard tiles onto BodyMetricsBaseBinding. viewIds assigns slots, mapBindings fills
 * an 11-entry array with the root at 0, and the constructor casts the entries into the base
 * fields. Only a dirty flag is tracked, because the layout binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binds layout_content_home, which fragment_category includes: slot 0 is the root LinearLayout, slots 1 to 10 the tiles and their pictures in layout order.
 */
public class BodyMetricsBinding extends BodyMetricsBaseBinding {

    /**
     * Each tile's container comes just before its picture, for example clBmi at 3 and ivBmi at 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.llBlood, 1);
        viewIds.put(R.id.ivBloodPressure, 2);
        viewIds.put(R.id.clBmi, 3);
        viewIds.put(R.id.ivBmi, 4);
        viewIds.put(R.id.clChallenge, 5);
        viewIds.put(R.id.ivChallenge, 6);
        viewIds.put(R.id.clBloodSugar, 7);
        viewIds.put(R.id.ivBloodSugar, 8);
        viewIds.put(R.id.clCholesterol, 9);
        viewIds.put(R.id.ivCholesterol, 10);
    }

    public long mDirtyFlags = -1L;

    public BodyMetricsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private BodyMetricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so slot 7 (clBloodSugar) is passed first and
        // slot 1 (llBlood) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Only clears the dirty flag; the tiles get no values from here.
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
