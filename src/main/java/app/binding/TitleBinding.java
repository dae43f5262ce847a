/*
 * Binds a layout made of a single MaterialTextView. With no id table or includes, mapBindings
 * fills one slot with the root, which becomes the base class's text view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class TitleBinding extends BaseSingleTextViewBinding {

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds only the root; both nulls mean no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to MaterialTextView, so using this binding on a layout with any other
        // root type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        // textView and root are the same view. The plain tag is cleared, then the keyed
        // R.id.dataBinding tag is set, and the two tags do not overwrite each other.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock before the rebind is requested.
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
        synchronized(this) {
            // Clearing the flag is the whole pass; the text view is never written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
