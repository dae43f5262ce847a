/*
 * Binds the user profile screen: mapBindings fills 25 slots from the view tree, with the root
 * RelativeLayout at 0 and the 24 ids of viewIds at 1 to 24. The private constructor casts every
 * slot to the type UserProfileBaseBinding expects, clears the root's tag, tags the view with this
 * binding and calls invalidateAll. dirtyFlags is set on construction and on any invalidateAll,
 * read by hasPendingBindings and reset by executeBindings, always under the binding's lock. No
 * view is updated on a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class UserProfileBinding extends UserProfileBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
    // 25 slots: the root at 0 and 24 mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIds));
  }

  private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Trace for the two image views: slot 9 is R.id.ivFemale and goes to the dropDownIcon
    // parameter, which the base stores as ivFemale. Slot 8, R.id.ivMale, goes through dropUpIcon
    // into ivMale. Slots 16, 22 and 23, the three drop icons, reach the base but are not stored.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[5], (MaterialButton) bindings[24], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[19], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[9], (ImageView) bindings[8], (LottieAnimationView) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[18], (NativeAdView) bindings[7], (RelativeLayout) bindings[14], (RelativeLayout) bindings[20], (Spinner) bindings[15], (Spinner) bindings[21], (Toolbar) bindings[2], (MaterialTextView) bindings[10], (MaterialTextView) bindings[3], (MaterialTextView) bindings[17], (ScrollView) bindings[6]);
    // Here the root is a RelativeLayout, so this cast must change if the layout's root element
    // changes.
    RelativeLayout layout = (RelativeLayout) bindings[0];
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
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.tvSetting, 3);
    viewIds.put(R.id.ivRemoveADs, 4);
    viewIds.put(R.id.banner, 5);
    viewIds.put(R.id.viewGroup, 6);
    viewIds.put(R.id.nativeAdView, 7);
    viewIds.put(R.id.ivMale, 8);
    viewIds.put(R.id.ivFemale, 9);
    viewIds.put(R.id.tvHeight, 10);
    viewIds.put(R.id.llHeight, 11);
    viewIds.put(R.id.edtFt, 12);
    viewIds.put(R.id.edtHeight, 13);
    viewIds.put(R.id.rlSpinner, 14);
    viewIds.put(R.id.spinner, 15);
    viewIds.put(R.id.ivDropdown, 16);
    viewIds.put(R.id.tvWeight, 17);
    viewIds.put(R.id.llWeight, 18);
    viewIds.put(R.id.edtWeight, 19);
    viewIds.put(R.id.rlSpinnerWeight, 20);
    viewIds.put(R.id.spinnerWeight, 21);
    viewIds.put(R.id.ivDropDown, 22);
    viewIds.put(R.id.ivDropUpp, 23);
    // An id added here needs its index inside the mapBindings count and a cast at the same
    // position in the private constructor.
    viewIds.put(R.id.btnSave, 24);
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
