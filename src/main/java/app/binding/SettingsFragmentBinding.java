/*
 * Builds the settings screen binding by mapping the fragment's view tree into a 27-slot array,
 * with index 0 holding the root ConstraintLayout and 1 to 26 the ids in viewIds. The private
 * constructor casts each slot to the type SettingsFragmentBaseBinding expects, clears the root's
 * tag, tags the view with this binding and marks it dirty. invalidateAll and executeBindings set
 * and clear dirtyFlags under the binding's lock. No view value is written during a rebind,
 * setVariable keeps no variable, and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class SettingsFragmentBinding extends SettingsFragmentBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public SettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
    // 27 is one past the highest index, 26, so every listed id has a slot.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewIds));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each settings row and its icon sit in adjacent slots, the row at the odd index and the icon
    // at the next one: language 11 and 12, user setting 13 and 14, up to policy 25 and 26. The
    // constructor reorders them into the base's parameter order, so the export icon comes from
    // slot 18 but its row from slot 17.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[8], (MaterialButton) bindings[9], (CardView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[18], (ImageView) bindings[24], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[26], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[14], (RelativeLayout) bindings[17], (RelativeLayout) bindings[11], (LinearLayout) bindings[10], (RelativeLayout) bindings[15], (RelativeLayout) bindings[13], (NativeAdView) bindings[7], (RelativeLayout) bindings[23], (RelativeLayout) bindings[25], (RelativeLayout) bindings[19], (RelativeLayout) bindings[21], (Toolbar) bindings[2], (MaterialTextView) bindings[3], (CardView) bindings[6]);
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
    // Adding an id here needs a larger count in the mapBindings call and a matching cast at the
    // right position in the private constructor.
    viewIds.put(R.id.appBarLayout2, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.tvSetting, 3);
    viewIds.put(R.id.cardView, 4);
    viewIds.put(R.id.ivAvatar, 5);
    viewIds.put(R.id.viewAds, 6);
    viewIds.put(R.id.nativeAdView, 7);
    viewIds.put(R.id.banner, 8);
    viewIds.put(R.id.btnRemoveAds, 9);
    viewIds.put(R.id.llMain1, 10);
    viewIds.put(R.id.llLanguage, 11);
    viewIds.put(R.id.ivLanguage, 12);
    viewIds.put(R.id.llUserSetting, 13);
    viewIds.put(R.id.ivUserSetting, 14);
    viewIds.put(R.id.llNotification, 15);
    viewIds.put(R.id.ivNotification, 16);
    viewIds.put(R.id.llExportFile, 17);
    viewIds.put(R.id.ivExportFile, 18);
    viewIds.put(R.id.rlRateUs, 19);
    viewIds.put(R.id.ivRateUs, 20);
    viewIds.put(R.id.rlShare, 21);
    viewIds.put(R.id.ivShare, 22);
    viewIds.put(R.id.rlFeedback, 23);
    viewIds.put(R.id.ivFeedback, 24);
    viewIds.put(R.id.rlPolicy, 25);
    viewIds.put(R.id.ivPolicy, 26);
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
