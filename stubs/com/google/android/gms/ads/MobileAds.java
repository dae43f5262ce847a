// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration =
            new RequestConfiguration(-1, -1, null, java.util.Collections.<String>emptyList());

    private MobileAds() {
    }

    /** Kept for the ad requests that follow; this stand-in serves none, so nothing reads it back. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
