/*
 * Abstract base for a range-entry dialog. Of the 21 views a subclass passes, it stores the twelve
 * that callers use: three range inputs, their TextView labels, the condition text, the close and
 * done controls, and the root. The layout containers and title TextViews are accepted but not
 * kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RangeDialogBaseBinding extends  ViewDataBinding {
    public final MaterialButton btnDone;
    public final AppCompatEditText edtRangeDiabetes;
    public final AppCompatEditText edtRangeLow;
    public final AppCompatEditText edtRangeNormal;
    public final ImageView ivClose;
    public final RelativeLayout rootLayout;
    public final TextView tvBsNormal;
    public final TextView tvBsPreDia;
    public final TextView tvBsPreDiabetes;
    public final MaterialTextView tvCondition;
    public final TextView tvBsDia;
    public final TextView tvBsLow;

    /**
     * Parameters are positional and many share the TextView type. Swapping two of them in a
     * subclass call still compiles but stores the wrong label, so this order must match the
     * subclass's casts exactly.
     */
    public RangeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnDone, ConstraintLayout constraintLayout2
        , AppCompatEditText edtRangeDiabetes, AppCompatEditText edtRangeLow
        , AppCompatEditText edtRangeNormal, ImageView ivClose, LinearLayout llDiabetes
        , LinearLayout llNormal, LinearLayout llOver, LinearLayout llUnder
        , LinearLayout llUnit, RelativeLayout rootLayout, TextView tvBsDia
        , TextView tvBsLow, TextView tvBsNormal, TextView tvBsPreDia
        , TextView tvBsPreDiabetes, MaterialTextView tvCondition, TextView tvTitleNormal
        , TextView tvTitleObeseI, TextView tvTitleUnderWeight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.edtRangeDiabetes = edtRangeDiabetes;
        this.edtRangeLow = edtRangeLow;
        this.edtRangeNormal = edtRangeNormal;
        this.ivClose = ivClose;
        // rootLayout is the view whose tag RangeDialogBinding clears after construction.
        this.rootLayout = rootLayout;
        this.tvBsNormal = tvBsNormal;
        this.tvBsPreDia = tvBsPreDia;
        this.tvBsPreDiabetes = tvBsPreDiabetes;
        this.tvCondition = tvCondition;
        this.tvBsDia = tvBsDia;
        this.tvBsLow = tvBsLow;
    }
}
