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
  public final FrameLayout container;

  public final MaterialButton actionButton;

  public final ImageView icon;

  public final AppCompatImageView ivLargeOverlay;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvContent;

  public final MaterialTextView tvTitle2;

  public final TextView tvVersion;

  public ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, MaterialButton actionButton,
        CardView cardView, ConstraintLayout clLayout, ImageView icon, AppCompatImageView ivLargeOverlay,
        Toolbar toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvContent,
        MaterialTextView tvTitle2, MaterialTextView tvResult, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.icon = icon;
    this.ivLargeOverlay = ivLargeOverlay;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.tvTitle2 = tvTitle2;
    this.tvVersion = tvVersion;
  }
}
