/*
 * Binds a loading layout with an image, a progress indicator and a text, and no variables. Four
 * views with ids and the root are found in one tree walk and handed to the base class. The binding
 * then registers itself on the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class LoadingBinding  extends LoadingBindingBase {

  /**
   * Slots start at 1 because mapBindings puts the root in slot 0, so four ids make an array of
   * five.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.linearLayout2, 1);
    viewIds.put(R.id.ivHeart, 2);
    viewIds.put(R.id.linearProgressIndicator, 3);
    viewIds.put(R.id.tvLoading, 4);
  }

  public long dirtyFlags = -1L;

  public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2 (ivHeart) is passed first and slot 1 second. This matches the base constructor's
    // parameter order, not slot order.
    super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearProgressIndicator) bindings[3], (MaterialTextView) bindings[4]);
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
    // Setting the flag to 1 marks a rebind as pending until executeBindings clears it.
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
