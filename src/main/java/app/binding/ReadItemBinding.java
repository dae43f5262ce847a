/*
 * Binds a read-item row whose ConstraintLayout root holds an info icon, a title and a read-time
 * text, and passes them to ConstraintTextBinding. Views are resolved by id, the root's tag is
 * cleared, the binding is stored on the root and a first rebind is requested. executeBindings only
 * clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ReadItemBinding extends ConstraintTextBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public ReadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private ReadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root (0) is passed as a view as well, followed by ivInfo (1), tvReadTime (3) and
        // tvTitle (2).
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // root is an inherited field, not the view parameter. The tag is cleared only after
        // mapBindings, because mapping reads it.
        root.setTag(null);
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
        // Slot numbers here must match the indexes read in the constructor, for example tvReadTime
        // at 3.
        viewIndexMap.put(R.id.ivInfo, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tvReadTime, 3);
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
