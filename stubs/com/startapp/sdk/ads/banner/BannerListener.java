// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}
