/*
 * Binds the information dialog: a six-slot array is filled from the view tree, with the root
 * ConstraintLayout at 0 and the close icon, dialog image, title, description and OK button at 1 to
 * 5. Those five go to InfoDialogBaseBinding, the root's tag is cleared and the view is tagged with
 * this binding. The dirty flag is set on construction and cleared by executeBindings, which
 * updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class InfoDialogBinding extends InfoDialogBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public InfoDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private InfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Order follows the base parameters, not viewIds: button slot 5 first, then 1 and 2, then
    // description slot 4 before title slot 3.
    super(bindingComponent, view, 0, (MaterialButton) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    layout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // View id -> index in the mapped bindings array.
  static {
    viewIds.put(R.id.ivClose, 1);
    viewIds.put(R.id.ivDialog, 2);
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvDescription, 4);
    viewIds.put(R.id.btnOk, 5);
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
