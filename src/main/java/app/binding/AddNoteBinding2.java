/*
 * Binds a layout holding a notes label, a chip group and two buttons, and hands those four views
 * to ChipSelectionBaseBinding. The public constructor maps the view tree into a five-slot array.
 * The private constructor casts the slots, tags the root view with this binding and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the binding's own lock, and executeBindings only clears it, so a rebind writes nothing to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AddNoteBinding2 extends ChipSelectionBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public AddNoteBinding2(DataBindingComponent bindingComponent, View view) {
    // Five slots: index 0 for the root plus the ids 1 to 4 listed in viewIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private AddNoteBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in the order 3, 4, 2, 1: add-new button, save button, chip group, then
    // notes text.
    super(bindingComponent, view, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ChipGroup) bindings[2], (MaterialTextView) bindings[1]);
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
    viewIds.put(R.id.tvBPNotes, 1);
    viewIds.put(R.id.chipGroup, 2);
    viewIds.put(R.id.btnAddNew, 3);
    viewIds.put(R.id.btnSave, 4);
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
