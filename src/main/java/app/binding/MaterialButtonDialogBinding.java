/*
 * Gives typed access to a dialog's button and one of its images. inflate builds the
 * dialog_export_file layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialButtonDialogBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final MaterialButton button;

  public final ImageView image;

  /**
   * Five views arrive by position. The image kept is the third parameter, not imageView6, and the
   * two text views are not stored.
   */
  public MaterialButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ImageView imageView6, ImageView image, MaterialTextView tvContent,
        MaterialTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }

  public static MaterialButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent right away; false leaves that to the
    // caller.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_export_file, parent, attachToParent);
  }
}
