/*
 * Abstract base binding for an empty-list layout that keeps only its image and its LinearLayout,
 * exposed as icon and container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    /**
     * The three MaterialTextView arguments are accepted but not stored, so callers cannot reach
     * them through this binding.
     */
    public EmptyListBinding(Object bindingComponent, View root, int index,
                            ImageView ivEmpty,
                            LinearLayout llotEmpty,
                            MaterialTextView tvContentEmpty,
                            MaterialTextView tvNoBookmarkedItemsAvailable,
                            MaterialTextView tvYouHaveNoBookmarks) {
        super(bindingComponent, root, index);
        this.icon = ivEmpty;
        this.container = llotEmpty;
    }

    public static final int NO_INDEX = 0;
}
