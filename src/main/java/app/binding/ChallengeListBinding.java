/*
 * Binds a challenge list screen. Six views, from the app bar and toolbar to the list and banner,
 * are found by id and handed to LottieListBaseBinding, and the root is tagged with this binding.
 * Rebind state is one flag: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ChallengeListBinding extends LottieListBaseBinding {
  /**
   * Slot numbers follow the layout's id order, from appBarLayout at 1 to banner at 6, with slot 0
   * kept for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.tvName, 3);
    viewIdMap.put(R.id.ivRemoveAds, 4);
    viewIdMap.put(R.id.rcvChallenges, 5);
    viewIdMap.put(R.id.banner, 6);
  }

  public long dirtyFlags = -1;

  public ChallengeListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root and the six mapped ids. The count must stay above the largest
    // index in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ChallengeListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameters. For example, the remove-ads animation at
    // slot 4 is the third view argument, and the list at slot 5 is the fourth.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[6], (LottieAnimationView) bindings[4], (RecyclerView) bindings[5], (Toolbar) bindings[2], (MaterialTextView) bindings[3]);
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
