/*
 * Gives typed access to an information item layout with a root ConstraintLayout, an icon and two
 * text views. inflate builds item_information through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final ConstraintLayout root;

  public final ImageView ivInfo;

  public final TextView titleText;

  public final TextView bodyText;

  /**
   * The image parameter is stored as ivInfo; the other views keep their parameter names.
   */
  public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView image, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivInfo = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must add the returned root to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_information, parent, attachToParent);
  }
}
