// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not used here (see README).
// Only the members the app calls; nothing is loaded and no network is used.
package com.applovin.mediation;

public final class MaxError {
    /** The code MAX gives when no network had an ad to serve. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
