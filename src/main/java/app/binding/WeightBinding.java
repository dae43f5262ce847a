/*
 * Binds a weight-entry screen whose ConstraintLayout root holds an AppBarLayout with a toolbar, a
 * LinearLayout with a label and an EditText, and a next button. These are passed to
 * WeightInputBinding. The constructor maps the views by id into a 7-slot array, clears the root's
 * tag, stores this binding on the root and calls invalidateAll. No input is bound to data, so
 * executeBindings only resets dirtyFlags and callers read the weight through input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class WeightBinding extends WeightInputBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts at -1, so a pending binding is reported until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public WeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and six ids at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private WeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as appBarLayout2 (1), btnNext (6), edtWeight (5), linearLayout (3),
        // materialTextView (4), toolbar (2). WeightInputBinding keeps only btnNext, edtWeight and
        // toolbar.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1],
                (MaterialButton) bindings[6], (EditText) bindings[5],
                (LinearLayout) bindings[3], (MaterialTextView) bindings[4],
                (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings, which clears the flag.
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
        viewIndexMap.put(R.id.linearLayout, 3);
        viewIndexMap.put(R.id.materialTextView, 4);
        viewIndexMap.put(R.id.edtWeight, 5);
        viewIndexMap.put(R.id.btnNext, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, so there is nothing to bind later.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
