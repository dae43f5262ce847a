/*
 * Abstract base for a dialog binding; its constructor takes a close icon, a list and a title but
 * stores none, passing only component, root and field count upward.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class InformationBaseBinding extends ViewDataBinding {

    public InformationBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, RecyclerView rcvInformation, MaterialTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
