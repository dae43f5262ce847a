/*
 * Binds a selection layout with a toolbar, an image, a label and two buttons, and no variables.
 * Six views with ids and the root are found in one walk and passed to the base class. The binding
 * then tags the root with itself and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class GenderSelectBinding  extends ConfirmDialogBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.appBarLayout2, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.imageView4, 3);
    viewIds.put(R.id.materialTextView, 4);
    viewIds.put(R.id.btnFeMale, 5);
    viewIds.put(R.id.btnMale, 6);
  }

  /**
   * A nonzero value means a rebind is pending. The value -1 sets all bits until the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
  }

  private GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 5 (btnFeMale) and slot 6 (btnMale) share a type, so the casts do not check their order.
    // They must match the base constructor's parameters by position.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ImageView) bindings[3], (MaterialTextView) bindings[4], (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  /**
   * Reads the flag under the same lock that executeBindings and invalidateAll use, so a reset made
   * on one thread is seen by a check on another.
   */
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
