/*
 * Base for a list item binding that exposes only its root ConstraintLayout, as rootLayout; the
 * item image and description views given to the constructor are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ListItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView ivImageItem, TextView
      tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}
