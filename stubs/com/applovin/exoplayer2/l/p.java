// Stand-in for the listener set of the ExoPlayer copy that the AppLovin SDK bundles (not served
// here): only its event interface, which the app's merged listener classes in
// com.applovin.exoplayer2.a also implement. No player runs here, so no event is ever dispatched.
package com.applovin.exoplayer2.l;

public final class p {
    /** One event handed to one listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
