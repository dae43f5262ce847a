/*
 * Base for the user profile binding, exposing the ad banner, save button, feet, height and weight
 * inputs, the ivFemale and ivMale image views, the remove-ads animation, the height and weight
 * spinners and their two labels. A subclass passes every view by position. Several share a type,
 * so a wrong order still compiles and only shows up as the wrong view in a field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final FrameLayout adBanner;

  public final MaterialButton btnSave;

  public final AppCompatEditText edtFt;

  public final AppCompatEditText edtHeight;

  public final AppCompatEditText edtWeight;

  public final ImageView ivFemale;

  public final ImageView ivMale;

  /**
   * A LottieAnimationView, not an ImageView, despite the iv prefix.
   */
  public final LottieAnimationView ivRemoveADs;

  public final Spinner heightSpinner;

  public final Spinner weightSpinner;

  public final MaterialTextView tvHeight;

  public final MaterialTextView tvWeight;

  /**
   * The constructor takes 24 views but stores only twelve. ivDropDown, ivDropUpp, ivDropdown, the
   * linear and relative layouts, nativeAdView, toolbar, tvSetting and the ScrollView are
   * dropped. ivDropDown and ivDropdown are separate parameters whose names differ only in case.
   */
  public UserProfileBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBarLayout, FrameLayout adBanner,
      MaterialButton saveButton, AppCompatEditText feetInput, AppCompatEditText heightInput,
      AppCompatEditText weightInput, ImageView ivDropDown, ImageView ivDropUpp, ImageView
      ivDropdown, ImageView dropDownIcon, ImageView dropUpIcon, LottieAnimationView
      removeAdsAnimation, LinearLayout llHeight, LinearLayout llWeight, NativeAdView
      nativeAdView, RelativeLayout rlSpinner, RelativeLayout rlSpinnerWeight, Spinner
      heightSpinner, Spinner weightSpinner, Toolbar toolbar, MaterialTextView tvHeight,
      MaterialTextView tvSetting, MaterialTextView tvWeight, ScrollView viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.btnSave = saveButton;
    this.edtFt = feetInput;
    this.edtHeight = heightInput;
    this.edtWeight = weightInput;
    // ivFemale takes the dropDownIcon parameter and ivMale takes dropUpIcon; the field names, not
    // the parameter names, match the ids the subclass puts in those positions.
    this.ivFemale = dropDownIcon;
    this.ivMale = dropUpIcon;
    this.ivRemoveADs = removeAdsAnimation;
    // In the subclass these two come from the ids spinner and spinnerWeight.
    this.heightSpinner = heightSpinner;
    this.weightSpinner = weightSpinner;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }
}
