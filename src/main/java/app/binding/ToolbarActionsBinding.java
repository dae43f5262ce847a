/*
 * Keeps typed references to a screen with a toolbar, banner, action button, icons and several text
 * views. A subclass passes fourteen views by position and nine are stored, some under names that
 * differ from their parameters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final MaterialButton badgeIcon;

  public final ImageView icon;

  public final AppCompatImageView actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  public final MaterialTextView bodyText;

  public final TextView footerText;

  public ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, MaterialButton actionButton,
        CardView cardView, ConstraintLayout clLayout, ImageView icon, AppCompatImageView ivLargeOverlay,
        Toolbar toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvContent,
        MaterialTextView tvTitle2, MaterialTextView tvResult, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    // The MaterialButton parameter actionButton is stored as badgeIcon, while the actionButton
    // field holds the ivLargeOverlay image.
    this.badgeIcon = actionButton;
    this.icon = icon;
    this.actionButton = ivLargeOverlay;
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
    this.infoText = tvContent;
    // bodyText comes from tvTitle2. tvResult, the app bar, card, clLayout and toolbar are not
    // kept.
    this.bodyText = tvTitle2;
    this.footerText = tvVersion;
  }
}
