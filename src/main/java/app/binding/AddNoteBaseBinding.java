/*
 * Holds typed references to the views of a note-entry screen, so callers can reach them without
 * findViewById. A concrete subclass maps the inflated layout and passes each view into the
 * constructor. The constructor keeps the save button, the date-and-time layout, the date and time
 * texts and the divider as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddNoteBaseBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final ConstraintLayout dateAndTimeLayout;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final View divider;

    /**
     * The argument order must match what the subclass passes. The views are cast by the caller, so
     * a wrong order fails there with ClassCastException, not here. The dateLabel and timeLabel
     * arguments become the dateText and timeText fields.
     */
    public AddNoteBaseBinding(Object component, View root, int localFieldCount,
                                 AppBarLayout appBar, MaterialButton saveButton, ConstraintLayout dateAndTimeLayout,
                                 ConstraintLayout mainLayout, TextInputEditText noteInput, ImageView leftIcon,
                                 ImageView removeAdsIcon, TextInputLayout noteInputLayout, Toolbar toolbar,
                                 MaterialTextView dateLabel, MaterialTextView dateAndTimeLabel, MaterialTextView noteLabel,
                                 MaterialTextView timeLabel, View divider) {
        super(component, root, localFieldCount);
        this.saveButton = saveButton;
        this.dateAndTimeLayout = dateAndTimeLayout;
        this.dateText = dateLabel;
        this.timeText = timeLabel;
        this.divider = divider;
    }
}
