/*
 * Gives typed access to a dialog layout's OK button and close icon. An inflate helper builds
 * dialog_fragment_add_tracker through DataBindingUtil.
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

public abstract class ButtonImageBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final MaterialButton btnOk;

  public final ImageView ivClose;

  /**
   * Four views arrive by position; imageView6 and tvType are accepted, but only btnOk and ivClose
   * are kept.
   */
  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnOk, ImageView imageView6, ImageView ivClose, MaterialTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
  }

  public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent immediately.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_add_tracker, parent, attachToParent);
  }
}
