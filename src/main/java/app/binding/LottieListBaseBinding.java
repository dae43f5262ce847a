/*
 * Abstract binding for a screen with a container frame, a Lottie animation and a RecyclerView
 * list; the constructor forwards the standard arguments to ViewDataBinding and keeps those three
 * views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieListBaseBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final LottieAnimationView animation;
   public final RecyclerView list;

   /**
    * container, animation and list are matched to their fields by position, so their order among
    * the arguments matters.
    */
   public LottieListBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout appBarLayout, FrameLayout container, LottieAnimationView animation, RecyclerView list, Toolbar toolbar, MaterialTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.animation = animation;
      this.list = list;
   }
}
