// Stand-in for the AdMob mediation adapter class of the Google Mobile Ads SDK, which no registry
// here serves. The app names it only as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
