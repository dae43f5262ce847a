package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card and banner views. ProgressBannerView is used without an import, so it lives in
 * this package.
 */
public abstract class BannerCardBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ProgressBannerView bannerView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * rootLayout, lottieLoading, toolbar and tvTitle are accepted but not stored.
   */
  public BannerCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout flCard, CardView cvTop, CardView cvBottom,
      ProgressBannerView bannerView, ImageView ivLeft, ImageView ivRight,
      LottieAnimationView lottieLoading, Toolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCard = flCard;
    this.cvTop = cvTop;
    this.cvBottom = cvBottom;
    this.bannerView = bannerView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }
}
