/*
 * Holds the three views of the onboarding layout as final fields next to the data-binding base
 * state; a concrete subclass finds the views and passes them in through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_on_boarding: the pages, their dots and the get-started button.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnGetStart;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    public OnboardingBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnGetStart,
            com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator,
            androidx.viewpager2.widget.ViewPager2 viewPager2) {
        // The base keeps the root and the count of watched local fields; the views are assigned
        // after it and can never change.
        super(bindingComponent, root, localFieldCount);
        this.btnGetStart = btnGetStart;
        this.dotsIndicator = dotsIndicator;
        this.viewPager2 = viewPager2;
    }
}
