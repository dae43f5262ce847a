/*
 * Gives typed access to the views of the rate-app bottom sheet: a LinearLayout root holding two
 * buttons, a star rating view and the app-name text. inflate builds the view tree from the layout,
 * then passes it to bind, which looks each child up by id once. Callers then reach the views
 * through these fields instead of searching again.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rate.StarRatingView;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.google.android.material.button.MaterialButton;

/** View binding of bottom_sheet_fragment_rate_app. */
public final class BottomSheetFragmentRateAppBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonNoThanks;

    public final MaterialButton buttonRateApp;

    public final StarRatingView ratingBar;

    public final TextView textAppName;

    /**
     * Private, so bind is the only way to create a binding.
     */
    private BottomSheetFragmentRateAppBinding(LinearLayout rootView, MaterialButton buttonNoThanks,
            MaterialButton buttonRateApp, StarRatingView ratingBar, TextView textAppName) {
        this.rootView = rootView;
        this.buttonNoThanks = buttonNoThanks;
        this.buttonRateApp = buttonRateApp;
        this.ratingBar = ratingBar;
        this.textAppName = textAppName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetFragmentRateAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when the caller wants attaching, so the parent
        // only supplies layout params; the add happens below, and parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.bottom_sheet_fragment_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws; findChildViewById returns null for an id
     * it cannot find, and that null is stored in the field.
     */
    public static BottomSheetFragmentRateAppBinding bind(View rootView) {
        return new BottomSheetFragmentRateAppBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.buttonNoThanks),
                ViewBindings.findChildViewById(rootView, R.id.buttonRateApp),
                ViewBindings.findChildViewById(rootView, R.id.ratingBar),
                ViewBindings.findChildViewById(rootView, R.id.textAppName));
    }
}
