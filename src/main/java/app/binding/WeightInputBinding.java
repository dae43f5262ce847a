/*
 * Abstract base binding for a weight-entry layout that keeps its next button, text input and
 * toolbar as nextButton, input and toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WeightInputBinding extends ViewDataBinding {

    public final MaterialButton nextButton;

    public final EditText input;

    public final Toolbar toolbar;

    /**
     * The AppBarLayout, LinearLayout and MaterialTextView arguments are accepted but not stored,
     * so callers cannot reach them through this binding.
     */
    public WeightInputBinding(Object bindingComponent, View root, int index,
                              AppBarLayout appBar,
                              MaterialButton btnNext,
                              EditText edtWeight,
                              LinearLayout linearLayout,
                              MaterialTextView materialTextView,
                              Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.nextButton = btnNext;
        this.input = edtWeight;
        this.toolbar = toolbar;
    }
}
