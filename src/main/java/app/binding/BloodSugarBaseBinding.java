package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the blood-sugar entry layout. Every field is final and set once from a constructor
 * argument.
 */
public abstract class BloodSugarBaseBinding extends ViewDataBinding {
   public final FrameLayout banner;
   public final RelativeLayout conditionLayout;
   public final RelativeLayout editRangeLayout;
   public final ConstraintLayout dateLayout;
   public final ConstraintLayout noteLayout;
   public final ConstraintLayout timeLayout;
   public final ImageView deleteIcon;
   /**
    * The four value texts and the four type texts are separate views for each range: low, normal,
    * preDia and diabetes.
    */
   public final TextView diabetesValue;
   public final TextView lowValue;
   public final TextView normalValue;
   public final TextView preDiaValue;
   public final MaterialTextView noteContent;
   public final MaterialTextView dateText;
   public final MaterialTextView mgDlUnit;
   public final MaterialTextView mmolLUnit;
   public final MaterialTextView noteTitle;
   public final MaterialTextView targetRangeText;
   public final MaterialTextView timeText;
   public final TextView diabetesType;
   public final TextView lowType;
   public final TextView normalType;
   public final MaterialButton saveButton;
   public final TextView preDiaType;
   public final AppCompatEditText bloodSugarInput;
   /**
    * arrowIcon is filled from the arrowIcon parameter, not from conditionArrow.
    */
   public final AppCompatImageView arrowIcon;
   public final AppCompatImageView lowArrow;
   public final AppCompatImageView normalArrow;
   public final AppCompatImageView preDiaArrow;

   /**
    * Arguments are positional and many share a type, so two swapped TextView or MaterialTextView
    * arguments still compile and bind the wrong views. The subclass must pass them in exactly this
    * order, and only the views assigned below are kept.
    */
   public BloodSugarBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout appBarLayout, FrameLayout banner, MaterialButton saveButton, ConstraintLayout dateLayout, ConstraintLayout mainLayout, ConstraintLayout noteLayout, ConstraintLayout timeLayout, AppCompatEditText bloodSugarInput, AppCompatImageView conditionArrow, AppCompatImageView arrowIcon, AppCompatImageView lowArrow, AppCompatImageView normalArrow, AppCompatImageView preDiaArrow, ImageView deleteIcon, AppCompatImageView filterIcon, LottieAnimationView removeAdsAnimation, LinearLayout diabetesLayout, LinearLayout normalLayout, LinearLayout overLayout, LinearLayout underLayout, LinearLayout unitLayout, RelativeLayout conditionLayout, RelativeLayout editRangeLayout, RelativeLayout inputLayout, Toolbar toolbar, MaterialTextView appBarTitle, TextView diabetesValue, TextView lowValue, TextView normalValue, TextView preDiaValue, MaterialTextView noteContent, MaterialTextView dateText, MaterialTextView mgDlUnit, MaterialTextView mmolLUnit, MaterialTextView noteTitle, MaterialTextView pickDateLabel, MaterialTextView pickTimeLabel, MaterialTextView targetRangeText, MaterialTextView timeText, TextView diabetesType, TextView lowType, TextView normalType, TextView preDiaType) {
      super(bindingComponent, root, localFieldCount);
      this.banner = banner;
      this.saveButton = saveButton;
      this.dateLayout = dateLayout;
      this.noteLayout = noteLayout;
      this.timeLayout = timeLayout;
      this.bloodSugarInput = bloodSugarInput;
      this.arrowIcon = arrowIcon;
      this.lowArrow = lowArrow;
      this.normalArrow = normalArrow;
      this.preDiaArrow = preDiaArrow;
      this.deleteIcon = deleteIcon;
      this.conditionLayout = conditionLayout;
      this.editRangeLayout = editRangeLayout;
      this.diabetesValue = diabetesValue;
      this.lowValue = lowValue;
      this.normalValue = normalValue;
      this.preDiaValue = preDiaValue;
      this.noteContent = noteContent;
      this.dateText = dateText;
      this.mgDlUnit = mgDlUnit;
      this.mmolLUnit = mmolLUnit;
      this.noteTitle = noteTitle;
      this.targetRangeText = targetRangeText;
      this.timeText = timeText;
      this.diabetesType = diabetesType;
      this.lowType = lowType;
      this.normalType = normalType;
      this.preDiaType = preDiaType;
   }
}
