// Stand-in for the analytics collector of the ExoPlayer copy that the AppLovin SDK bundles (not
// served here): the dispatch step the app's merged listener classes call when a player event
// reaches them. No player runs here, so there is nothing to hand on.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }
}
