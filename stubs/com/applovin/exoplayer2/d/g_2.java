// Stand-in for the DRM session event listener of the ExoPlayer copy that the AppLovin SDK bundles
// (not served here), with its event dispatcher; the app's merged runnable ActionRunnable names
// the dispatch step. No player runs here, so there is nothing to hand on.
package com.applovin.exoplayer2.d;

public interface g_2 {
    /** Hands DRM session events to one listener. */
    final class a_2 {
        private a_2() {
        }

        public static void f(a_2 dispatcher, g_2 listener) {
        }
    }
}
