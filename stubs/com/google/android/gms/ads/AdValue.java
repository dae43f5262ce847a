// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.google.android.gms.ads;

/** The revenue of one paid ad event. This stand-in never serves an ad, so none is ever made. */
public final class AdValue {
    private AdValue() {
    }
}
