/*
 * Holds typed references to a form's views: name, age, gender, height, inch and weight inputs, a
 * save button, a card, an avatar frame, a banner container, icons and a title. A subclass passes
 * the views through the constructor in a fixed order. The constructor keeps them as public final
 * fields, renaming the generic input1 to input6 after the fields they fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final FrameLayout banner;

    public final MaterialButton saveButton;
    public final CardView cardView;
    public final AppCompatEditText edtAge;
    public final AppCompatEditText edtGender;
    public final AppCompatEditText edtHeight;
    public final AppCompatEditText edtInch;
    public final AppCompatEditText edtName;
    public final AppCompatEditText edtWeight;

    public final FrameLayout flAvatar;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final MaterialTextView titleText;
    public final ImageView ivDropdownGender;
    public final ImageView ivDropdownHeight;

    /**
     * The six inputs map by position, not by name. input1 goes to edtAge, input2 to edtGender,
     * input3 to edtHeight, input4 to edtInch, input5 to edtName and input6 to edtWeight, so a
     * subclass must pass them in that order. All six share AppCompatEditText, so a wrong order
     * still compiles.
     */
    public FormBaseBinding(Object component, View root, int localFieldCount
            , RelativeLayout root2
            , FrameLayout bannerContainer
            , MaterialButton saveButton
            , CardView cardView
            , ConstraintLayout contentLayout
            , AppCompatEditText input1
            , AppCompatEditText input2
            , AppCompatEditText input3
            , AppCompatEditText input4
            , AppCompatEditText input5
            , AppCompatEditText input6
            , FrameLayout frameContainer
            , ImageView icon1
            , ImageView icon2
            , ImageView icon3
            , ImageView icon4
            , LinearLayout buttonLayout
            , LinearLayout inputLayout
            , LinearLayout footerLayout
            , Toolbar toolbar
            , MaterialTextView titleText
            , MaterialTextView subtitleText
    ){
        // The superclass call must come first. Every field here is final and is assigned once.
        super(component, root, localFieldCount);
        this.banner = bannerContainer;

        this.saveButton = saveButton;
        this.cardView = cardView;
        this.edtAge = input1;
        this.edtGender = input2;
        this.edtHeight = input3;
        this.edtInch = input4;
        this.edtName = input5;
        this.edtWeight = input6;

        this.flAvatar = frameContainer;
        this.icon1 = icon1;
        this.icon2 = icon1;
        this.icon3 = icon2;
        this.icon4 = icon4;
        this.titleText = titleText;
        this.ivDropdownGender = icon2;
        this.ivDropdownHeight = icon3;
    }
}
