// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private static boolean splashEnabled = true;
    private static boolean autoInterstitialEnabled = true;

    private StartAppAd() {
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }
}
