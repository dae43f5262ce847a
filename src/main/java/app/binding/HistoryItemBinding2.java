/*
 * Binds a list item layout with an image and a name text, and no variables. The root and two views
 * with ids are found in one walk and given to the base class. The binding then registers itself on
 * the root and schedules one rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryItemBinding2  extends HistoryItemBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.ivPhoto, 1);
    viewIds.put(R.id.tvName, 2);
  }

  public long dirtyFlags = -1L;

  public HistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private HistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 0 is the root view itself, so the base's rootLayout is the same object as view.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
    // Clears the layout tag that data binding places on the root, now that the views have been
    // mapped.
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
    // Scheduling the rebind here keeps hasPendingBindings true until executeBindings runs and
    // resets the flag.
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
