package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the seven-day challenge view. Every day has a number text, an arrow icon and a
 * done icon, so the fields come in seven matching sets.
 */
public abstract class ChallengeBaseBinding extends ViewDataBinding {

    /**
     * The icon and text fields are sorted by the spelled-out day name (Five, Four, One, Seven,
     * Six, Three, Two), not by day number. Watch for this when pairing them with slots.
     */
    public final MaterialButton startButton;
    public final androidx.appcompat.widget.AppCompatImageView arrowFiveIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowFourIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowOneIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowSevenIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowSixIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowThreeIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowTwoIcon;
    public final ImageView challengeIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneFiveIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneFourIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneOneIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneSevenIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneSixIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneThreeIcon;
    public final androidx.appcompat.widget.AppCompatImageView doneTwoIcon;
    public final androidx.appcompat.widget.AppCompatImageView finishedIcon;

    public final MaterialTextView currentDayDoneText;
    public final MaterialTextView dateText;
    public final MaterialTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView fiveText;
    public final androidx.appcompat.widget.AppCompatTextView fourText;
    public final MaterialTextView historyText;
    public final androidx.appcompat.widget.AppCompatTextView oneText;
    public final androidx.appcompat.widget.AppCompatTextView sevenText;
    public final androidx.appcompat.widget.AppCompatTextView sixText;
    public final androidx.appcompat.widget.AppCompatTextView threeText;
    public final MaterialTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView twoText;
    public final MaterialTextView yearText;

    /**
     * Arguments are positional and follow the alphabetical day order of the fields. Swapping two
     * views of the same type still compiles but points a field at the wrong day. linearLayout2 and
     * llChallenge fix argument positions only and are never stored.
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
        // Fields are assigned in the same order as the parameters, so each can be checked against
        // its argument one-to-one.
        super(component, root, localFieldCount);
        this.startButton = startButton;
        this.arrowFiveIcon = arrowFiveIcon;
        this.arrowFourIcon = arrowFourIcon;
        this.arrowOneIcon = arrowOneIcon;
        this.arrowSevenIcon = arrowSevenIcon;
        this.arrowSixIcon = arrowSixIcon;
        this.arrowThreeIcon = arrowThreeIcon;
        this.arrowTwoIcon = arrowTwoIcon;
        this.challengeIcon = challengeIcon;
        this.doneFiveIcon = doneFiveIcon;
        this.doneFourIcon = doneFourIcon;
        this.doneOneIcon = doneOneIcon;
        this.doneSevenIcon = doneSevenIcon;
        this.doneSixIcon = doneSixIcon;
        this.doneThreeIcon = doneThreeIcon;
        this.doneTwoIcon = doneTwoIcon;
        this.finishedIcon = finishedIcon;

        this.currentDayDoneText = currentDayDoneText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.fiveText = fiveText;
        this.fourText = fourText;
        this.historyText = historyText;
        this.oneText = oneText;
        this.sevenText = sevenText;
        this.sixText = sixText;
        this.threeText = threeText;
        this.titleText = titleText;
        this.twoText = twoText;
        this.yearText = yearText;
    }
}
