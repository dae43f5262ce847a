/*
 * Base binding for a layout with no bound child views. inflate builds the activity_main layout
 * through DataBindingUtil without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
  public static final int noId = 0;

  public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaseEmptyBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false returns the inflated tree unattached, so the caller
    // must place the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }
}
