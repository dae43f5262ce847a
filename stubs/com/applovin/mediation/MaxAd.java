// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not used here (see README).
// Only the members the app calls; nothing is loaded and no network is used.
package com.applovin.mediation;

/** A loaded MAX ad. This stand-in loads none, so nothing implements it. */
public interface MaxAd {
    String getNetworkName();
}
