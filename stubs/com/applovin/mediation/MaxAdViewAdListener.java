// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not used here (see README).
// Only the members the app calls; nothing is loaded and no network is used.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
