/*
 * Binds a layout with three text views and no variables. The root and three views with ids are
 * found in one tree walk and passed to the base class in its parameter order. The binding then
 * registers itself on the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ThreeTextBinding  extends ThreeTextBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.textContent, 1);
    viewIds.put(R.id.tvOk, 2);
    viewIds.put(R.id.tvCancel, 3);
  }

  public long dirtyFlags = -1L;

  public ThreeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private ThreeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base fields do not follow the id names: slot 1 (textContent) becomes tvTitle, slot 3
    // (tvCancel) becomes tvMessage and slot 2 (tvOk) becomes tvResult.
    super(bindingComponent, view, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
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
   * Returns true from construction until executeBindings has run once after the last
   * invalidateAll.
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
