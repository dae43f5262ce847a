/*
 * Keeps typed references to the views of a layout with a title, a description, date and year
 * texts, a start button and seven numbered steps. Each step has a label, an arrow icon and a done
 * icon. A concrete subclass inflates and maps the layout, then passes the views through the
 * constructor, which copies them into public final fields that callers read directly. Nothing here
 * sets text or visibility.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChallengeBaseBinding extends ViewDataBinding {

    /**
     * The start button; the subclass supplies it from its mapped slot 31.
     */
    public final MaterialButton btnStart;
    /**
     * Arrow icons for steps one to seven. They are declared in alphabetical order of the number
     * word, not in step order, so pair them by name rather than by position.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivArrowFive;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowFour;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowOne;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowSeven;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowSix;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowThree;
    public final androidx.appcompat.widget.AppCompatImageView ivArrowTwo;
    /**
     * A plain ImageView, unlike the AppCompatImageView step icons, so only ImageView methods are
     * available on it without a cast.
     */
    public final ImageView ivChallenge;
    /**
     * Done icons for the seven steps, in the same alphabetical order as the arrows.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivDoneFive;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneFour;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneOne;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneSeven;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneSix;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneThree;
    public final androidx.appcompat.widget.AppCompatImageView ivDoneTwo;
    /**
     * A single finished icon, separate from the per-step done icons.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivFinished;

    /**
     * Texts for the header and the step labels. tvOne to tvSeven are AppCompatTextView, while the
     * header texts are MaterialTextView.
     */
    public final MaterialTextView currentDayDoneText;
    public final MaterialTextView dateText;
    public final MaterialTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView tvFive;
    public final androidx.appcompat.widget.AppCompatTextView tvFour;
    public final MaterialTextView tvHistory;
    public final androidx.appcompat.widget.AppCompatTextView tvOne;
    public final androidx.appcompat.widget.AppCompatTextView tvSeven;
    public final androidx.appcompat.widget.AppCompatTextView tvSix;
    public final androidx.appcompat.widget.AppCompatTextView tvThree;
    public final MaterialTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView tvTwo;
    public final MaterialTextView yearText;

    /**
     * Parameters arrive in the same alphabetical groups as the fields, and the subclass must pass
     * them in exactly this order. Neighbouring parameters share a type, so a swap compiles but
     * wires the wrong view; for example, arrowFiveIcon and arrowFourIcon both take
     * AppCompatImageView.
     */
    public ChallengeBaseBinding(Object component, View root, int localFieldCount
            , MaterialButton startButton
            , androidx.appcompat.widget.AppCompatImageView arrowFiveIcon
            , androidx.appcompat.widget.AppCompatImageView arrowFourIcon
            , androidx.appcompat.widget.AppCompatImageView arrowOneIcon
            , androidx.appcompat.widget.AppCompatImageView arrowSevenIcon
            , androidx.appcompat.widget.AppCompatImageView arrowSixIcon
            , androidx.appcompat.widget.AppCompatImageView arrowThreeIcon
            , androidx.appcompat.widget.AppCompatImageView arrowTwoIcon
            , ImageView challengeIcon
            , androidx.appcompat.widget.AppCompatImageView doneFiveIcon
            , androidx.appcompat.widget.AppCompatImageView doneFourIcon
            , androidx.appcompat.widget.AppCompatImageView doneOneIcon
            , androidx.appcompat.widget.AppCompatImageView doneSevenIcon
            , androidx.appcompat.widget.AppCompatImageView doneSixIcon
            , androidx.appcompat.widget.AppCompatImageView doneThreeIcon
            , androidx.appcompat.widget.AppCompatImageView doneTwoIcon
            , androidx.appcompat.widget.AppCompatImageView finishedIcon
            , LinearLayout linearLayout2
            , LinearLayout llChallenge
            , MaterialTextView currentDayDoneText
            , MaterialTextView dateText
            , MaterialTextView descriptionText
            , androidx.appcompat.widget.AppCompatTextView fiveText
            , androidx.appcompat.widget.AppCompatTextView fourText
            , MaterialTextView historyText
            , androidx.appcompat.widget.AppCompatTextView oneText
            , androidx.appcompat.widget.AppCompatTextView sevenText
            , androidx.appcompat.widget.AppCompatTextView sixText
            , androidx.appcompat.widget.AppCompatTextView threeText
            , MaterialTextView titleText
            , androidx.appcompat.widget.AppCompatTextView twoText
            , MaterialTextView yearText
    ) {
        // The base class records the component, root and localFieldCount before any field is set.
        // The fields are final, so each must be assigned exactly once here.
        super(component, root, localFieldCount);
        this.btnStart = startButton;
        this.ivArrowFive = arrowFiveIcon;
        this.ivArrowFour = arrowFourIcon;
        this.ivArrowOne = arrowOneIcon;
        this.ivArrowSeven = arrowSevenIcon;
        this.ivArrowSix = arrowSixIcon;
        this.ivArrowThree = arrowThreeIcon;
        this.ivArrowTwo = arrowTwoIcon;
        this.ivChallenge = challengeIcon;
        this.ivDoneFive = doneFiveIcon;
        this.ivDoneFour = doneFourIcon;
        this.ivDoneOne = doneOneIcon;
        this.ivDoneSeven = doneSevenIcon;
        this.ivDoneSix = doneSixIcon;
        this.ivDoneThree = doneThreeIcon;
        this.ivDoneTwo = doneTwoIcon;
        this.ivFinished = finishedIcon;

        // Header texts keep their parameter names. Only the step labels and the history text are
        // renamed from the xxxText form to tvXxx.
        this.currentDayDoneText = currentDayDoneText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.tvFive = fiveText;
        this.tvFour = fourText;
        this.tvHistory = historyText;
        this.tvOne = oneText;
        this.tvSeven = sevenText;
        this.tvSix = sixText;
        this.tvThree = threeText;
        this.titleText = titleText;
        this.tvTwo = twoText;
        this.yearText = yearText;
    }
}
