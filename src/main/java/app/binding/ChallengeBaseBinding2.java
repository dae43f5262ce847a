/*
 * Abstract binding for a challenge item, exposing its button, image, progress bar and three text
 * views as final fields. The constructor hands the standard arguments to ViewDataBinding and
 * stores each view. The static inflate method delegates to DataBindingUtil with the item_challenge
 * layout.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChallengeBaseBinding2 extends ViewDataBinding {
   public static final int NO_ID;
   public final MaterialButton button;
   public final MaterialTextView description;
   public final ImageView ivChallenge;
   public final LinearProgressIndicator progressChallenge;
   public final MaterialTextView title;
   public final MaterialTextView tvPercent;

   static {
      NO_ID = 0;
   }

   public ChallengeBaseBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ImageView image, LinearProgressIndicator progress, MaterialTextView title, MaterialTextView description, MaterialTextView percent) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.ivChallenge = image;
      this.progressChallenge = progress;
      this.title = title;
      this.description = description;
      this.tvPercent = percent;
   }

    public static ChallengeBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast implicitly to ChallengeBaseBinding2, so the binding DataBindingUtil
        // creates for item_challenge must extend this class; with attachToParent false, the parent
        // only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_challenge, parent, attachToParent);
    }
}
