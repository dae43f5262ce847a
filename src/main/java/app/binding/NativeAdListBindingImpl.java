/*
 * Builds the list-with-ads binding from an inflated layout. Five views are found by id, cast to
 * their widget types and handed to NativeAdListBinding, which keeps the banner, empty-state view
 * and list. The root is tagged with this binding and invalidated at once, so a rebind stays
 * pending until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class NativeAdListBindingImpl extends NativeAdListBinding {
  /**
   * Ids map to slots 1 to 5 in layout order, and slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.nativeAdView, 2);
    viewIdMap.put(R.id.rcvInformation, 3);
    viewIdMap.put(R.id.emptyStateView, 4);
    viewIdMap.put(R.id.banner, 5);
  }

  public long dirtyFlags = -1;

  public NativeAdListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private NativeAdListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the banner sits at slot 5 but is the first view argument, and the list at slot
    // 3 is the last.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (CardView) bindings[1], (EmptyStateView) bindings[4], (NativeAdView) bindings[2], (RecyclerView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
