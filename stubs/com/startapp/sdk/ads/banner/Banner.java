// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** A StartApp banner view that stays empty: loadAd reports a failure to its listener at once. */
public final class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onFailedToReceiveAd(this);
        }
    }
}
