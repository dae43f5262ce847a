/*
 * Exposes a picker layout's action button, icon, list and root container as typed fields so
 * calling code can fill the list and wire up the button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views arrive in name order: button, container, icon, list, root layout, title.
   */
  public PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout container, ImageView ivIcon,
      RecyclerView rcvList, RelativeLayout rootLayout, MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ivIcon = ivIcon;
    this.rcvList = rcvList;
    this.rootLayout = rootLayout;
  }
}
