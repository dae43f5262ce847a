// Stand-in for the start-up listener of the Google Mobile Ads SDK, under the name the app's
// inlined copy of MobileAds.initialize uses.
package adsinit;

public final class AdsSettings {
    private final Runnable onInitialized;

    /** onInitialized may be null: nobody is told when start-up completes. */
    public AdsSettings(Runnable onInitialized) {
        this.onInitialized = onInitialized;
    }

    public void onInitialized() {
        if (onInitialized != null) {
            onInitialized.run();
        }
    }
}
