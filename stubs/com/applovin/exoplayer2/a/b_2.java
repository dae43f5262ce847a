// Stand-in for the analytics listener of the ExoPlayer copy that the AppLovin SDK bundles (not
// served here), with its event-time holder; the app's merged listener classes name both.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** When and where in the playback an analytics event happened. */
    final class a_2 {
    }
}
