/*
 * Relays AppLovin MAX banner events to a LoadListener. A successful load reports the owning
 * BannerAdProvider, while a failed load or display reports a text holding the MAX error code.
 * Clicks, display, hide, expand and collapse events do nothing.
 */
package ads6;

import app.ads.LoadListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdListener implements MaxAdViewAdListener {
    public final BannerAdProvider provider;
    public final LoadListener callback;

    public BannerAdListener(BannerAdProvider provider, LoadListener callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The message is the prefix followed by the numeric code, so code 5 would give "Displayed
        // failed 5".
        callback.onFailed("Displayed failed " + error.getCode());
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        callback.onFailed("Load failed " + error.getCode());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        ad.getNetworkName();
        // Reports the provider rather than the MaxAd, so the listener receives the same
        // ViewFactory that built the banner.
        callback.onLoaded(provider);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
