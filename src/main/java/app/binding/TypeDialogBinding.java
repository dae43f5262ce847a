/*
 * Binds a dialog layout with a close icon, an image, two texts and an OK button, and no variables.
 * Five views with ids and the root are found in one tree walk and handed to the base class. The
 * binding then registers itself on the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class TypeDialogBinding  extends TypeDialogBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.ivClose, 1);
    viewIds.put(R.id.ivTypeBs, 2);
    viewIds.put(R.id.tvNameType, 3);
    viewIds.put(R.id.tvContentType, 4);
    viewIds.put(R.id.btnOk, 5);
  }

  public long dirtyFlags = -1L;

  public TypeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private TypeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The root in slot 0 is passed as the base's rootLayout, so it must be a RelativeLayout. Slot
    // 4 (tvContentType) comes before slot 3 (tvNameType) to match the parameter order.
    super(bindingComponent, view, 0, (MaterialButton) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
    // rootLayout is the same view as view, so clearing its tag removes the root's layout tag
    // before this binding is stored under R.id.dataBinding.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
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
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1L;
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
