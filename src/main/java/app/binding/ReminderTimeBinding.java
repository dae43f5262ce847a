/*
 * Binds a reminder time layout made of three text views, a TimePicker and a save button, and hands
 * them to TimePickerBaseBinding. The public constructor maps the tree into six slots. The private
 * one casts them, clears the root ConstraintLayout's tag and tags the view with this binding.
 * Construction ends in invalidateAll, which sets dirtyFlags to 1 and requests a rebind;
 * executeBindings sets it back to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ReminderTimeBinding extends TimePickerBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ReminderTimeBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private ReminderTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The save button comes from slot 5 and the picker from slot 4, while the three text views
    // fill slots 1 to 3 in id order.
    super(bindingComponent, view, 0, (MaterialButton) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (TimePicker) bindings[4]);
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
    // Called after the lock is released; only the flag write is guarded.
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
    viewIds.put(R.id.materialTextView3, 1);
    viewIds.put(R.id.materialTextView4, 2);
    viewIds.put(R.id.materialTextView5, 3);
    viewIds.put(R.id.timePicker, 4);
    viewIds.put(R.id.btnSave, 5);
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
