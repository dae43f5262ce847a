/*
 * Abstract base binding with two constructors for two differently shaped layouts. Both pass only
 * the component, root and index on to ViewDataBinding and keep none of their view arguments, so
 * any view a subclass needs must be held by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChipBinding extends ViewDataBinding {

    /**
     * TypeItemBinding uses this form, passing btnAdd, imageView6, ivClose, tvContent and tvType in
     * that order.
     */
    public ChipBinding(Object bindingComponent, View root, int index,
                       MaterialButton btnAdd,
                       ImageView imageView6,
                       ImageView ivClose,
                       MaterialTextView tvContent,
                       MaterialTextView tvType) {
        super(bindingComponent, root, index);
    }

    /**
     * Takes a header layout, two buttons, a ChipGroup, an image, a toolbar and a subtitle, all
     * discarded just as in the other constructor.
     */
    public ChipBinding(Object bindingComponent, View root, int index,
                       RelativeLayout layout,
                       MaterialButton btnCancel,
                       MaterialButton btnAgree,
                       ChipGroup chipGroup,
                       ImageView imageView,
                       Toolbar toolbar,
                       MaterialTextView tvSubtitle) {
        super(bindingComponent, root, index);
    }
}
