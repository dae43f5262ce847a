/*
 * Abstract binding exposing three MaterialTextViews as final fields, assigned as firstText,
 * secondText and thirdText from the matching constructor arguments after the standard
 * ViewDataBinding arguments are forwarded.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TripleTextBaseBinding extends ViewDataBinding {
   public final MaterialTextView firstText;
   public final MaterialTextView secondText;
   public final MaterialTextView thirdText;

   public TripleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
      super(bindingComponent, root, localFieldCount);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
