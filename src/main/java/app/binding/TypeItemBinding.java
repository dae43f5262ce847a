/*
 * Binds a type row whose ConstraintLayout root holds two images, two MaterialTextViews and a
 * button, passing them to ChipBinding's five-view constructor. That constructor keeps none of the
 * views, so this binding exposes no view fields. Construction maps ids, tags the root with the
 * binding and requests a rebind that only clears dirtyFlags.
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

public class TypeItemBinding extends ChipBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public TypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and ids 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private TypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order matches ChipBinding's first constructor: btnAdd (5), imageView6 (2), ivClose (1),
        // tvContent (4), tvType (3).
        super(bindingComponent, view, 0, (MaterialButton) bindings[5],
                (ImageView) bindings[2], (ImageView) bindings[1],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Since ChipBinding keeps no views, callers reach them through this root.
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
        viewIndexMap.put(R.id.ivClose, 1);
        viewIndexMap.put(R.id.imageView6, 2);
        viewIndexMap.put(R.id.tvType, 3);
        viewIndexMap.put(R.id.tvContent, 4);
        viewIndexMap.put(R.id.btnAdd, 5);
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
