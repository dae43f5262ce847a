/*
 * Binds a tags layout to InputFormBaseBinding. viewIds gives textView2, textInputLayout, edtTags,
 * btnCancel and btnSave slots 1 to 5, and mapBindings fills a 6-slot array with the root at slot
 * 0. The private constructor casts the slots into the base constructor. executeBindings,
 * hasPendingBindings and invalidateAll only manage dirtyFlags under the object's lock.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class TagsBinding extends InputFormBaseBinding {

public static final android.util.SparseIntArray viewIds;
static {
viewIds = new android.util.SparseIntArray();
viewIds.put(R.id.textView2, 1);
viewIds.put(R.id.textInputLayout, 2);
viewIds.put(R.id.edtTags, 3);
viewIds.put(R.id.btnCancel, 4);
viewIds.put(R.id.btnSave, 5);
}
public long dirtyFlags = -1L;
public TagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
}
private TagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out in reverse order. The cancel (4) and save (5) buttons come first, then edtTags
    // (3), textInputLayout (2) and textView2 (1). The two MaterialButton slots share a type, so
    // swapping them compiles but swaps the buttons.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
