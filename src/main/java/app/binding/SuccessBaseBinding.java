/*
 * Abstract binding for a success layout that keeps its button as a final field after forwarding
 * the standard arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SuccessBaseBinding extends ViewDataBinding {
   public final MaterialButton button;

   public SuccessBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ImageView image) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
   }
}
