// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;
    private static boolean testAdsEnabled;
    private static boolean consentGiven;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    /** Records the user's answer for a consent type, with the time it was given. */
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        consentGiven = enabled;
    }
}
