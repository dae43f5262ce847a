/*
 * Binds a result screen layout that has no variables or expressions. The constructor finds 21
 * views with ids, plus the root, in one tree walk and hands them to the base class. It then tags
 * the root with this binding and marks everything dirty. The dirty flag only records whether a
 * rebind is pending; executeBindings just clears it, because no view values are computed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class BmiResultBinding2  extends BmiResultBindingBase {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the highest slot,
   * 21, gives the array size of 22 passed to mapBindings.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.tvToolbarTitle, 3);
    viewIds.put(R.id.viewGroup, 4);
    viewIds.put(R.id.tvBmiResult, 5);
    viewIds.put(R.id.tvMessage, 6);
    viewIds.put(R.id.tvNormalWeight, 7);
    viewIds.put(R.id.tvTitleUnderWeight, 8);
    viewIds.put(R.id.tvMessageUnderWeight, 9);
    viewIds.put(R.id.tvTitleNormal, 10);
    viewIds.put(R.id.tvMessageNormal, 11);
    viewIds.put(R.id.tvTitleOverWeight, 12);
    viewIds.put(R.id.tvMessageOverWeight, 13);
    viewIds.put(R.id.tvTitleObeseI, 14);
    viewIds.put(R.id.tvMessageObeseI, 15);
    viewIds.put(R.id.tvTitleObeseII, 16);
    viewIds.put(R.id.tvMessageObeseII, 17);
    viewIds.put(R.id.tvTitleObeseIII, 18);
    viewIds.put(R.id.tvMessageObeseIII, 19);
    viewIds.put(R.id.buttonRetry, 20);
    viewIds.put(R.id.flBanner, 21);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction. invalidateAll
   * then narrows it to 1, and executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  public BmiResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIds));
  }

  private BmiResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: slot 20
    // (buttonRetry) goes second and slot 5 (tvBmiResult) goes fifth. A wrong index or cast throws
    // ClassCastException when the binding is created.
    super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[20], (FrameLayout) bindings[21], (Toolbar) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[8], (MaterialTextView) bindings[3], (ScrollView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared on the line above. This tag lets
    // DataBindingUtil.getBinding return this object for the view.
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
