/*
 * Base binding that exposes one bottom navigation view. A subclass constructor finds the view in
 * its layout and passes it as navBottom, which is kept as bottomNavigationView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  public BottomNavBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = navBottom;
  }
}
