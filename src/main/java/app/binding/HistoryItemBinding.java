/*
 * Builds the binding for one history row: mapBindings fills an eight-slot array from the row view,
 * with slot 0 the root LinearLayout and slots 1 to 7 the ids in viewIds. The private constructor
 * passes the edit icon, the type layout and five text views to HistoryItemBaseBinding, clears the
 * root's tag, tags the view with this binding and marks it dirty. executeBindings clears the flag
 * and writes no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryItemBinding extends HistoryItemBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public HistoryItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
  }

  private HistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order differs from id order: dateTimeText gets slot 5, noteText 6, typeText 4 and
    // unitText 3, which match tvDateTime, tvNote, tvType and tvUnit.
    super(bindingComponent, view, 0, (ImageView) bindings[7], (LinearLayout) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
    LinearLayout layout = (LinearLayout) bindings[0];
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
    viewIds.put(R.id.llType, 1);
    viewIds.put(R.id.tvConcentration, 2);
    viewIds.put(R.id.tvUnit, 3);
    viewIds.put(R.id.tvType, 4);
    viewIds.put(R.id.tvDateTime, 5);
    viewIds.put(R.id.tvNote, 6);
    viewIds.put(R.id.ivEdit, 7);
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
