/*
 * Declares what a loaded native ad exposes, such as its text fields, icon, star rating and media
 * content, plus destroy(); concrete subclasses supply the values.
 */
package ads2;

import android.graphics.drawable.Drawable;

import r6.n_2;
import r6.r;

public abstract class NativeAd {
    public abstract n_2 getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract void destroy();

    public abstract r getMediaContent();

    /**
     * Callback that receives a NativeAd once it has loaded.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static abstract class NativeAdMetadata {
    }

    public static abstract class NativeAdImage {
        public abstract Drawable getDrawable();
    }
}
