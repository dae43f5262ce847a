// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which no registry here serves.
// Only the members the app calls; nothing is loaded and no network is used.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
