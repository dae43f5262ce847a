/*
 * Binds one language row whose root is itself the RelativeLayout, passing the flag image, label
 * and check image to LanguageItemBaseBinding. The constructor maps views by id, clears the root's
 * tag, stores this binding on the root and calls invalidateAll. Later rebinds only reset
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class LanguageSelectBinding extends LanguageItemBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the RelativeLayout root at 0 and three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass contract: ivLanguage (1) as ivFlag, ivSelectLanguage (3) as
        // ivCheck, the root (0) as rlLanguage and tvLanguage (2) as the label.
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (ImageView) bindings[3], (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        // rootLayout is bindings[0], so this clears the root's tag once mapBindings, which reads
        // tags, has finished.
        rootLayout.setTag(null);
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
        // No entry for the root: it is reached through slot 0, not by id.
        viewIndexMap.put(R.id.ivLanguage, 1);
        viewIndexMap.put(R.id.tvLanguage, 2);
        viewIndexMap.put(R.id.ivSelectLanguage, 3);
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
