// Stand-in for the track-selection list of the ExoPlayer copy that the AppLovin SDK bundles (not
// served here); the app's merged listener classes only hand it on to the analytics dispatch.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
