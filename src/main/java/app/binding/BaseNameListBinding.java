/*
 * Abstract data binding for a titled list screen that keeps the banner frame, the list and the
 * name text view as final fields set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNameListBinding extends ViewDataBinding {
    public BaseNameListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout appBarLayout, android.widget.FrameLayout banner, androidx.recyclerview.widget.RecyclerView recycleView, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textview.MaterialTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        // recycleView is stored as recyclerView, and tvName as nameText.
        this.recyclerView = recycleView;
        this.nameText = tvName;
    }
    public final android.widget.FrameLayout banner;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.textview.MaterialTextView nameText;
}
