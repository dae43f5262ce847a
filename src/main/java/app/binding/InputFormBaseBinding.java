/*
 * Base binding for an input form with cancel and save buttons, a text field inside a
 * TextInputLayout and a title. Of those five views, it keeps the two buttons and the text field as
 * public fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFormBaseBinding extends ViewDataBinding {

    public final MaterialButton btnSave;

    public final MaterialButton btnCancel;

    public final TextInputEditText etInput;

    /**
     * Parameters come cancel first and save second, while the fields are declared save first. The
     * assignments pair them by name, so a call site that swapped the two arguments would swap the
     * buttons.
     */
    public InputFormBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnCancel, MaterialButton btnSave, TextInputEditText etInput, TextInputLayout inputLayout, MaterialTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.etInput = etInput;
    }
}
