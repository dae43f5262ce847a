/*
 * Binds a history screen layout with a toolbar, a title, a list and a banner frame, and no
 * variables. The constructor maps five views with ids plus the root and passes them to the base
 * class. It then marks the binding dirty so that one empty rebind is scheduled.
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

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ChallengeHistoryBinding  extends HistoryBannerBindingBase {

  /**
   * Slot numbers index the array from mapBindings. With the root in slot 0 and banner in slot 5,
   * the array needs six entries.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.tvName, 3);
    viewIds.put(R.id.rcvHistoryChallenge, 4);
    viewIds.put(R.id.banner, 5);
  }

  public long dirtyFlags = -1L;

  public ChallengeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private ChallengeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 5 (the banner id) goes to the base's flBanner parameter and slot 4 goes to the list.
    // The order here follows the base constructor, not the slots.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[5], (RecyclerView) bindings[4], (Toolbar) bindings[2], (MaterialTextView) bindings[3]);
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
    synchronized(this) {
        this.dirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which only resets dirtyFlags to 0 because no view
    // carries a bound value.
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
