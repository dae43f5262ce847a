/*
 * Abstract data binding for a text dialog that keeps its cancel and OK text views as final fields
 * set in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
    /**
     * DialogBinding passes layout slots 1, 3 and 2 here, so tvCancel receives slot 3 and tvOk
     * receives slot 2.
     */
    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.textview.MaterialTextView textContent, com.google.android.material.textview.MaterialTextView tvCancel, com.google.android.material.textview.MaterialTextView tvOk) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
    public final com.google.android.material.textview.MaterialTextView tvCancel;
    public final com.google.android.material.textview.MaterialTextView tvOk;
}
