/*
 * Abstract binding that holds its layout's bottom navigation view; the constructor forwards the
 * standard arguments to ViewDataBinding and stores that one view under two field names.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
   public final BottomNavigationView bottomNavigation;

   /** The same view, under the name the home screen reads. */
   public final BottomNavigationView bottomNavigationView;

   public BottomNavBaseBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation) {
      super(bindingComponent, root, localFieldCount);
      this.bottomNavigation = bottomNavigation;
      this.bottomNavigationView = bottomNavigation;
   }
}
