/*
 * Abstract data binding for a screen with a banner frame, an included challenge layout binding, an
 * option image and a Lottie animation, each kept as a final field set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAnimatedBinding extends ViewDataBinding {
    public BaseAnimatedBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout mainLayout, android.widget.FrameLayout contentLayout, ChallengeBaseBinding includeLayout, android.widget.ImageView icBack, com.airbnb.lottie.LottieAnimationView lottieAnimationView, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textview.MaterialTextView tvQuestion) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from their parameters: contentLayout becomes banner, icBack becomes
        // ivOption and lottieAnimationView becomes lottieFinish.
        this.banner = contentLayout;
        this.contentChallenge = includeLayout;
        this.ivOption = icBack;
        this.lottieFinish = lottieAnimationView;
    }
    public final android.widget.FrameLayout banner;
    public final ChallengeBaseBinding contentChallenge;
    public final android.widget.ImageView ivOption;
    public final com.airbnb.lottie.LottieAnimationView lottieFinish;
}
