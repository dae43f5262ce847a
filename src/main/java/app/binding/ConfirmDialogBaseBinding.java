/*
 * Base for a dialog binding that keeps its primary and secondary buttons as public final fields.
 * The constructor takes six views after the field count, stores only the two buttons, and drops
 * the container layout, close icon, content text and toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, MaterialButton primaryButton,
      MaterialButton secondaryButton, ImageView ivCloseDialog, MaterialTextView tvDialogContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
