/*
 * Binds a layout whose ConstraintLayout root holds a Lottie animation, two text views and a
 * button, and passes them to ButtonTextBinding. Construction maps the views by id, stores this
 * binding on the root view and calls invalidateAll. That sets dirtyFlags to 1 and requests a
 * rebind, and the rebind's executeBindings only resets the flag, since no view here is bound to
 * data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AlarmBinding extends ButtonTextBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public AlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 plus the four ids put into viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private AlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ButtonTextBinding keeps bindings[4] (btnStop) as button, bindings[2] (tvTime) as title
        // and bindings[3] (tvTitle) as subtitle. It receives the Lottie view but does not store
        // it.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4],
                (LottieAnimationView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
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
        viewIndexMap.put(R.id.lottieAlarm, 1);
        viewIndexMap.put(R.id.tvTime, 2);
        viewIndexMap.put(R.id.tvTitle, 3);
        viewIndexMap.put(R.id.btnStop, 4);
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
