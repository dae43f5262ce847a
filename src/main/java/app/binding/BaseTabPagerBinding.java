/*
 * Abstract data binding for a tabbed pager screen that keeps a content frame, an image, a Lottie
 * animation, the TabLayout and a ViewPager2 as final fields set in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
    public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout adLayout, android.widget.FrameLayout contentFrameLayout, android.widget.ImageView icBack, com.airbnb.lottie.LottieAnimationView lottieAnimationView, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textview.MaterialTextView tvQuestion, androidx.viewpager2.widget.ViewPager2 vpContentExcessive) {
        super(bindingComponent, root, localFieldCount);
        // Three fields are renamed from their parameters: contentFrameLayout becomes frame, icBack
        // becomes imageView and vpContentExcessive becomes viewPager.
        this.frame = contentFrameLayout;
        this.imageView = icBack;
        this.lottieAnimationView = lottieAnimationView;
        this.tabLayout = tabLayout;
        this.viewPager = vpContentExcessive;
    }
    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView imageView;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
}
