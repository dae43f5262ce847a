/*
 * Abstract base binding that keeps two MaterialButtons from a layout, exposing the cancel button
 * as leftButton and the agree button as rightButton.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    public DualButtonBinding(Object bindingComponent, View root, int index,
                             MaterialButton btnCancel,
                             MaterialButton btnAgree) {
        super(bindingComponent, root, index);
        this.leftButton = btnCancel;
        this.rightButton = btnAgree;
    }
}
