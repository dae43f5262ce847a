// Stand-in for the analytics collector of the ExoPlayer copy that the AppLovin SDK bundles (not
// served here): the dispatch step the app's merged listener classes call when a player event
// reaches them. No player runs here, so there is nothing to hand on.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void E(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void F(b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation, b_2 listener) {
    }

    public static void N(b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad_2 groups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }
}
