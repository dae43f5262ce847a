/*
 * Holds typed handles to the views of a reading entry form as public final fields that screen code
 * reads and updates. These include three wheel views for systolic, diastolic and pulse values,
 * date, time and note rows, a state icon with its texts, a row of heart images, delete and save
 * controls, and a banner holder. A subclass locates the views and passes them all to the single
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecordFormBinding extends ViewDataBinding {
  /**
   * The holder keeps its argument name here, while the list bindings expose the same kind of
   * holder as banner.
   */
  public final FrameLayout bannerContainer;

  public final MaterialButton btnSave;

  public final ConstraintLayout clDate;

  public final ConstraintLayout clNote;

  public final ConstraintLayout clTime;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout flStateIcon;

  /**
   * Filled from the constructor's imageView argument.
   */
  public final ImageView ivImage;

  public final ImageView ivDelete;

  public final ImageView ivHeart;

  /**
   * ivHeart through ivHeart4 are five separate image fields, each taken from the argument with the
   * same name.
   */
  public final ImageView ivHeart1;

  public final ImageView ivHeart2;

  public final ImageView ivHeart3;

  public final ImageView ivHeart4;

  /**
   * Filled from the ivRemoveAds argument; the field spells ADs in capitals.
   */
  public final LottieAnimationView ivRemoveADs;

  public final ImageView ivStateIcon;

  public final MaterialTextView tvAppbar;

  public final MaterialTextView tvContent;

  public final MaterialTextView tvContentNote;

  public final MaterialTextView tvDate;

  /**
   * Filled from the tvSate argument.
   */
  public final MaterialTextView tvState;

  public final MaterialTextView tvTime;

  public final View view1;

  public final View view2;

  /**
   * Filled from wheelViewDiastolic; the pulse and systolic wheels follow the same renaming.
   */
  public final WheelView wheelDiastolic;

  public final WheelView wheelPulse;

  public final WheelView wheelSystolic;

  /**
   * Parameters are in name order, not screen order, so a subclass must pass each view in exactly
   * this position. Swapping two arguments of the same type, such as two ImageViews, still compiles
   * but wires up the wrong view.
   */
  public RecordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, FrameLayout bannerContainer, MaterialButton btnSave,
      ConstraintLayout clDate, ConstraintLayout clMain, ConstraintLayout clMainNumber,
      ConstraintLayout clNote, ConstraintLayout clTime, ConstraintLayout constraintLayout,
      FrameLayout flStateIcon, ImageView imageView, ImageView ivDelete, ImageView ivElevated,
      ImageView ivHeart, ImageView ivHeart1, ImageView ivHeart2, ImageView ivHeart3,
      ImageView ivHeart4, ImageView ivHyper1, ImageView ivHyper2, ImageView ivHyper3,
      ImageView ivHypotension, ImageView ivMoreInfo, ImageView ivNormal,
      LottieAnimationView ivRemoveAds, ImageView ivStateIcon, LinearLayout llDiastolic,
      LinearLayout llPulse, LinearLayout llSystolic, NativeAdView nativeAdView, Toolbar toolbar,
      MaterialTextView tvAdvice, MaterialTextView tvAppbar, MaterialTextView tvContent,
      MaterialTextView tvContentNote, MaterialTextView tvDate, MaterialTextView tvNote,
      MaterialTextView tvPickDate, MaterialTextView tvPickTime, MaterialTextView tvSate,
      MaterialTextView tvTime, View view1, View view2, WheelView wheelViewDiastolic,
      WheelView wheelViewPulse, WheelView wheelViewSystolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnSave = btnSave;
    this.clDate = clDate;
    this.clNote = clNote;
    this.clTime = clTime;
    this.constraintLayout = constraintLayout;
    this.flStateIcon = flStateIcon;
    this.ivImage = imageView;
    this.ivDelete = ivDelete;
    this.ivHeart = ivHeart;
    this.ivHeart1 = ivHeart1;
    this.ivHeart2 = ivHeart2;
    this.ivHeart3 = ivHeart3;
    this.ivHeart4 = ivHeart4;
    this.ivRemoveADs = ivRemoveAds;
    this.ivStateIcon = ivStateIcon;
    this.tvAppbar = tvAppbar;
    this.tvContent = tvContent;
    this.tvContentNote = tvContentNote;
    this.tvDate = tvDate;
    this.tvState = tvSate;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.wheelDiastolic = wheelViewDiastolic;
    this.wheelPulse = wheelViewPulse;
    this.wheelSystolic = wheelViewSystolic;
  }
}
