// Stand-in for the start-up of the Google Mobile Ads SDK (what MobileAds.initialize runs), under
// the name the app's inlined copy of that call uses. No registry here serves the SDK; nothing is
// loaded and no network is used.
package adsclient;

import android.content.Context;

import adsinit.AdsSettings;

public final class AdsInitializer {
    private static AdsInitializer instance;

    private Context context;

    private AdsInitializer() {
    }

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** Start-up needs no server here: it completes at once and tells the settings' listener. */
    public void initialize(Context context, String appId, AdsSettings settings) {
        this.context = context.getApplicationContext();
        if (settings != null) {
            settings.onInitialized();
        }
    }
}
