/*
 * Abstract base binding that exposes a button and two text views from a layout, and offers a
 * static inflate for that layout. Subclasses such as AlarmBinding supply the views through the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView title;

    public final TextView subtitle;

    public ButtonTextBinding(Object bindingComponent, View root, int index,
                             MaterialButton button, LottieAnimationView lottieAnimationView,
                             TextView lblTitle, TextView lblMessage) {
        // Only the button and the two text views are kept; the Lottie view argument is not stored.
        super(bindingComponent, root, index);
        this.button = button;
        this.title = lblTitle;
        this.subtitle = lblMessage;
    }

    public static final int NO_INDEX = 0;

    /**
     * Inflates R.layout.activity_ring_alarm with no parent and without attaching it, so the caller
     * must add the returned root view itself.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ring_alarm, null, false);
    }
}
