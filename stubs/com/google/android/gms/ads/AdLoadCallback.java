// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
