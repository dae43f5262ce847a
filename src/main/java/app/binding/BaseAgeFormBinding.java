/*
 * Abstract data binding for a single-input form: the constructor hands the root view and local
 * field count to ViewDataBinding, and keeps the next button, the text input and the toolbar as
 * final fields. AgeFormBinding supplies these from layout slots 6, 5 and 2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAgeFormBinding extends ViewDataBinding {
    public BaseAgeFormBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout appBarLayout, com.google.android.material.button.MaterialButton nextButton, android.widget.EditText inputField, android.widget.LinearLayout linearLayout, com.google.android.material.textview.MaterialTextView materialTextView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
    }
    public final com.google.android.material.button.MaterialButton nextButton;
    public final android.widget.EditText inputField;
    public final androidx.appcompat.widget.Toolbar toolbar;
}
