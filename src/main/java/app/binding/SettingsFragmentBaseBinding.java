/*
 * Base for the settings screen binding, exposing thirteen views: the ad banner, remove-ads button,
 * avatar card and image, ads card, and eight row layouts for export, language, notification, user
 * setting, feedback, policy, rate and share. The constructor takes 26 views after the field count
 * and drops the rest, including every row icon, the app bar layout, the main linear layout, the
 * native ad view, the toolbar and the settings title.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsFragmentBaseBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final MaterialButton btnRemoveAds;

  public final CardView avatarCard;

  public final ImageView ivAvatar;

  public final RelativeLayout exportFileLayout;

  public final RelativeLayout languageLayout;

  public final RelativeLayout notificationLayout;

  public final RelativeLayout userSettingLayout;

  public final RelativeLayout feedbackLayout;

  public final RelativeLayout policyLayout;

  public final RelativeLayout rateUsLayout;

  public final RelativeLayout shareLayout;

  /**
   * Filled from adsCardView, the constructor's last parameter.
   */
  public final CardView viewAds;

  /**
   * Eight ImageView parameters come before the row layouts, and many parameters share a type, so
   * swapping two same-typed arguments compiles without error and only shows as the wrong view in a
   * field.
   */
  public SettingsFragmentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBarLayout2, FrameLayout adBanner,
      MaterialButton removeAdsButton, CardView avatarCard, ImageView avatarImage,
      ImageView ivExportFile, ImageView ivFeedback, ImageView ivLanguage, ImageView ivNotification,
      ImageView ivPolicy, ImageView ivRateUs, ImageView ivShare, ImageView ivUserSetting,
      RelativeLayout exportFileLayout, RelativeLayout languageLayout, LinearLayout llMain1,
      RelativeLayout notificationLayout, RelativeLayout userSettingLayout, NativeAdView nativeAdView,
      RelativeLayout feedbackLayout, RelativeLayout policyLayout, RelativeLayout rateUsLayout,
      RelativeLayout shareLayout, Toolbar toolbar, MaterialTextView tvSetting, CardView adsCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields differ from their parameter names: banner comes from adBanner, btnRemoveAds
    // from removeAdsButton, and ivAvatar from avatarImage.
    this.banner = adBanner;
    this.btnRemoveAds = removeAdsButton;
    this.avatarCard = avatarCard;
    this.ivAvatar = avatarImage;
    this.exportFileLayout = exportFileLayout;
    this.languageLayout = languageLayout;
    this.notificationLayout = notificationLayout;
    this.userSettingLayout = userSettingLayout;
    this.feedbackLayout = feedbackLayout;
    this.policyLayout = policyLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareLayout = shareLayout;
    this.viewAds = adsCardView;
  }
}
