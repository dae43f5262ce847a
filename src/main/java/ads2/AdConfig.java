/*
 * Holds a fixed set of ad request options. The constructor copies every field from a Builder once,
 * so later changes to that Builder do not reach an AdConfig already built.
 */
package ads2;

import r6.u_2;

public final class AdConfig {
    public final boolean returnUrlsForImages;

    public final int adChoicesPlacement;

    public final boolean requestMultipleImages;

    public final int mediaAspectRatio;

    public final u_2 videoOptions;

    public final boolean startMuted;

    public AdConfig(Builder builder) {
        returnUrlsForImages = builder.returnUrlsForImages;
        adChoicesPlacement = builder.adChoicesPlacement;
        requestMultipleImages = builder.requestMultipleImages;
        mediaAspectRatio = builder.mediaAspectRatio;
        videoOptions = builder.videoOptions;
        startMuted = builder.startMuted;
    }

    /**
     * Builder class used along with {@link AdConfig}.
     */
    public static final class Builder {
        public boolean returnUrlsForImages;
        public int adChoicesPlacement;
        public boolean requestMultipleImages;
        public int mediaAspectRatio;
        public u_2 videoOptions;
        public boolean startMuted;

        /**
         * Sets the defaults a caller gets without changes: no image URLs, placement 0, a single
         * image, aspect ratio 1 and not muted. videoOptions stays null because it is never
         * assigned.
         */
        public Builder() {
            returnUrlsForImages = false;
            adChoicesPlacement = 0;
            requestMultipleImages = false;
            mediaAspectRatio = 1;
            startMuted = false;
        }

    }

}
