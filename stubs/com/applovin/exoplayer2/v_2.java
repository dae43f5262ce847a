// Stand-in for the media format type of the ExoPlayer copy that the AppLovin SDK bundles (not
// served here); the app's merged listener classes only hand it on to the analytics dispatch.
package com.applovin.exoplayer2;

public final class v_2 {
}
