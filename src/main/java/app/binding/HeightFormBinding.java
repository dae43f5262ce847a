/*
 * Binds the height entry form layout. The public constructor maps seven slots from the root
 * through viewIdMap and passes slots 1 to 6 to BaseHeightFormBinding. It then clears the slot-0
 * ConstraintLayout's tag, registers itself on the root and calls invalidateAll. With no variables
 * or observable fields, the binding's lifecycle is a dirty flag that is set, reported and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HeightFormBinding extends BaseHeightFormBinding {

    /**
     * Same ids and slots as AgeFormBinding, except that slot 5 is edtTall, which the constructor
     * passes up as the inputField parameter.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBarLayout2, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.linearLayout, 3);
        viewIdMap.put(R.id.materialTextView, 4);
        viewIdMap.put(R.id.edtTall, 5);
        viewIdMap.put(R.id.btnNext, 6);
    }

    public long mDirtyFlags = -1L;

    public HeightFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private HeightFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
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
        // Runs after requestRebind schedules it; with nothing to push into views, it only clears
        // the flag, so hasPendingBindings turns false.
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
