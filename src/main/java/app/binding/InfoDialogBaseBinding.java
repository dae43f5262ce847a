/*
 * Base for an information dialog binding that keeps the OK button, close icon, description text
 * and title text as public final fields. The dialog image passed as ivDialog reaches the
 * constructor but is not stored, so no field here gives access to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoDialogBaseBinding extends ViewDataBinding {
  public final MaterialButton okButton;

  public final ImageView closeIcon;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  public InfoDialogBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton okButton, ImageView closeIcon, ImageView
      ivDialog, MaterialTextView descriptionText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
