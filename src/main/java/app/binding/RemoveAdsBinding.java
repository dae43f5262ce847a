/*
 * Concrete binding for the remove-ads dialog. viewIds maps six view ids to slots 1 to 6, and the
 * public constructor fills a 7-slot array with ViewDataBinding.mapBindings. The private
 * constructor casts the slots into RemoveAdsBaseBinding. Nothing is data-bound, so executeBindings
 * only clears the mDirtyFlags that invalidateAll set, with each access synchronized on this.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class RemoveAdsBinding extends RemoveAdsBaseBinding {

    /**
     * Slot numbers here do not follow the base parameter order; the constructor below reorders
     * them. For example, btnRemoveAds at slot 6 is passed first.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ivClose, 1);
        viewIds.put(R.id.imageView7, 2);
        viewIds.put(R.id.constraintLayout2, 3);
        viewIds.put(R.id.tvRemove, 4);
        viewIds.put(R.id.tvContentRemove, 5);
        viewIds.put(R.id.btnRemoveAds, 6);
    }

    public long mDirtyFlags = -1L;

    public RemoveAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private RemoveAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose at slot 1 fills the closeIcon parameter, and imageView7 at slot 2 fills
        // contentImage. These two share the ImageView type, so swapping them compiles but wires
        // the wrong view. The root at slot 0 must be a ConstraintLayout for the cast after this
        // call.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
