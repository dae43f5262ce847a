/*
 * Maps the history screen's view tree into an eleven-slot array and hands ten of those views to
 * HistoryBaseBinding; the root ConstraintLayout is used only to clear its tag. Construction tags
 * the root with this binding and calls invalidateAll, which sets dirtyFlags and asks the framework
 * for a rebind. executeBindings just resets the flag under the same lock, so hasPendingBindings is
 * true from construction until the first pass runs. setVariable returns true for any id without
 * storing anything, and onFieldChange never reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryBinding2 extends HistoryBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 before construction ends.
   */
  public long dirtyFlags = -1L;

  public HistoryBinding2(DataBindingComponent bindingComponent, View view) {
    // Eleven slots: the root at index 0 and the ten ids in viewIds at 1 to 10.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
  }

  private HistoryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Tracing the indices, appbarTitle receives slot 8, the view with id tvEmpty, while tvAppbar
    // (slot 3) only fills a parameter the base does not keep.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[10], (CardView) bindings[5], (LottieAnimationView) bindings[7], (ImageView) bindings[4], (NativeAdView) bindings[6], (RecyclerView) bindings[9], (Toolbar) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8]);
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
    viewIds.put(R.id.appBarLayout2, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.tvAppbar, 3);
    viewIds.put(R.id.ivInformationNumber, 4);
    viewIds.put(R.id.cardViewAds, 5);
    viewIds.put(R.id.nativeAdView, 6);
    viewIds.put(R.id.ivEmpty, 7);
    viewIds.put(R.id.tvEmpty, 8);
    viewIds.put(R.id.rcvHistoryByDate, 9);
    viewIds.put(R.id.banner, 10);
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
