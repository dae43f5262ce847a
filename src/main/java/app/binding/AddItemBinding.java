/*
 * Binds a layout whose ConstraintLayout root holds two images, a text view and a button, and
 * passes those views to ButtonImageBinding. The constructor finds the views by id through
 * viewIndexMap, clears the root's tag, stores this binding on the root and marks it dirty.
 * executeBindings then only clears the flag, because nothing here is driven by variables or
 * observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AddItemBinding extends ButtonImageBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public AddItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 plus the four ids registered in the static block below. An id
        // missing from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private AddItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of id order: btnAdd (4), imageView6 (2), ivClose (1),
        // materialTextView2 (3).
        super(bindingComponent, view, 0, (MaterialButton) bindings[4],
                (ImageView) bindings[2], (ImageView) bindings[1],
                (MaterialTextView) bindings[3]);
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
        // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
        // until that rebind happens.
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.ivClose, 1);
        viewIndexMap.put(R.id.imageView6, 2);
        viewIndexMap.put(R.id.materialTextView2, 3);
        viewIndexMap.put(R.id.btnAdd, 4);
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
