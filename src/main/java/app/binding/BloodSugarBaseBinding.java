/*
 * Declares the abstract binding holder for a blood sugar entry screen: a ViewDataBinding that
 * exposes that layout's views as public final fields, so screen code can reach them without
 * findViewById. A concrete subclass locates the views and calls the single constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding and copies views into the fields. Because the fields are final and assigned only
 * there, each instance refers to one fixed set of views for its whole life.
 */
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

public abstract class BloodSugarBaseBinding extends ViewDataBinding {
   public final FrameLayout banner;
   public final RelativeLayout rlCondition;
   public final RelativeLayout rlEditRange;
   public final ConstraintLayout clDate;
   public final ConstraintLayout clNote;
   public final ConstraintLayout clTime;
   public final ImageView ivDelete;
   /**
    * tvBsLow, tvBsNormal, tvBsPreDia and tvBsDiabetes are plain TextViews. Together with the
    * tvType* labels and ivArrowBs* images below, they form four parallel sets, one per range, each
    * filled from its matching constructor argument.
    */
   public final TextView tvBsDiabetes;
   public final TextView tvBsLow;
   public final TextView tvBsNormal;
   public final TextView tvBsPreDia;
   public final MaterialTextView noteContentText;
   public final MaterialTextView dateText;
   public final MaterialTextView tvMgDl;
   public final MaterialTextView tvMmoll;
   public final MaterialTextView noteTitle;
   public final MaterialTextView targetRangeText;
   public final MaterialTextView timeText;
   public final TextView tvTypeDiabetes;
   public final TextView tvTypeLow;
   public final TextView tvTypeNormal;
   public final MaterialButton btnSave;
   public final TextView tvTypePreDia;
   public final AppCompatEditText edtBloodSugar;
   public final AppCompatImageView ivArrowBsDiabetes;
   public final AppCompatImageView ivArrowBsLow;
   public final AppCompatImageView ivArrowBsNormal;
   public final AppCompatImageView ivArrowBsPreDia;

   /**
    * Every argument is positional and many share a type, so a caller that swaps two
    * MaterialTextView or TextView arguments still compiles but wires the wrong view into a field;
    * the subclass call must follow this order exactly. bindingComponent, root and localFieldCount
    * go straight to ViewDataBinding, which owns the root view and sizes its field-observer table
    * from localFieldCount.
    */
   public BloodSugarBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout appBarLayout, FrameLayout banner, MaterialButton saveButton, ConstraintLayout dateLayout, ConstraintLayout mainLayout, ConstraintLayout noteLayout, ConstraintLayout timeLayout, AppCompatEditText bloodSugarInput, AppCompatImageView conditionArrow, AppCompatImageView arrowIcon, AppCompatImageView lowArrow, AppCompatImageView normalArrow, AppCompatImageView preDiaArrow, ImageView deleteIcon, AppCompatImageView filterIcon, LottieAnimationView removeAdsAnimation, LinearLayout diabetesLayout, LinearLayout normalLayout, LinearLayout overLayout, LinearLayout underLayout, LinearLayout unitLayout, RelativeLayout conditionLayout, RelativeLayout editRangeLayout, RelativeLayout inputLayout, Toolbar toolbar, MaterialTextView appBarTitle, TextView diabetesValue, TextView lowValue, TextView normalValue, TextView preDiaValue, MaterialTextView noteContent, MaterialTextView dateText, MaterialTextView mgDlUnit, MaterialTextView mmolLUnit, MaterialTextView noteTitle, MaterialTextView pickDateLabel, MaterialTextView pickTimeLabel, MaterialTextView targetRangeText, MaterialTextView timeText, TextView diabetesType, TextView lowType, TextView normalType, TextView preDiaType) {
      super(bindingComponent, root, localFieldCount);
      this.banner = banner;
      this.btnSave = saveButton;
      this.clDate = dateLayout;
      this.clNote = noteLayout;
      this.clTime = timeLayout;
      this.edtBloodSugar = bloodSugarInput;
      // The argument named arrowIcon, not conditionArrow, is the one that ends up in
      // ivArrowBsDiabetes, so the diabetes arrow must be passed in that position.
      this.ivArrowBsDiabetes = arrowIcon;
      this.ivArrowBsLow = lowArrow;
      this.ivArrowBsNormal = normalArrow;
      this.ivArrowBsPreDia = preDiaArrow;
      this.ivDelete = deleteIcon;
      this.rlCondition = conditionLayout;
      this.rlEditRange = editRangeLayout;
      this.tvBsDiabetes = diabetesValue;
      this.tvBsLow = lowValue;
      this.tvBsNormal = normalValue;
      this.tvBsPreDia = preDiaValue;
      this.noteContentText = noteContent;
      this.dateText = dateText;
      this.tvMgDl = mgDlUnit;
      this.tvMmoll = mmolLUnit;
      this.noteTitle = noteTitle;
      this.targetRangeText = targetRangeText;
      this.timeText = timeText;
      this.tvTypeDiabetes = diabetesType;
      this.tvTypeLow = lowType;
      this.tvTypeNormal = normalType;
      this.tvTypePreDia = preDiaType;
   }
}
