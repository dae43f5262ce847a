/*
 * Loads and shows an AppLovin MAX interstitial for one ad unit. withListener creates the ad,
 * registers this object for load events and reports the outcome to the stored AdLoadListener. show
 * then replaces the ad's listener with one that reports to the given AdShowListener, and displays
 * the ad. The interstitialAd field is shared by both paths: withListener sets it, and a load
 * failure or a displayed ad clears it. So show only displays an ad after withListener has created
 * one; otherwise it reports onShown at once.
 */
package ads6;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import adsconfig.AppConfigHolder;
import app.ads.AdLoadListener;
import app.ads.AdLoader;
import app.ads.AdShowListener;
import app.ads2.StartAppConfiguration;

public class InterstitialAdLoader implements AdLoader, MaxAdListener {
    public final String adUnitId;
    /**
     * Null until withListener runs with a non-null ad unit, and null again after a load failure or
     * a display.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Set by withListener and read by the load callbacks below.
     */
    public AdLoadListener loadCallback;

    public InterstitialAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity, AdShowListener callback) {
        // With no unit or no ad, the caller is told onShown at once, so its flow continues without
        // an ad.
        if (adUnitId == null || interstitialAd == null) {
            callback.onShown();
            return;
        }
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Only a MaxInterstitialAd replaces the field; other ad types are ignored.
                if (ad instanceof MaxInterstitialAd) {
                    interstitialAd = (MaxInterstitialAd) ad;
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                callback.onClosed();
                // Clearing the ad means a second show without a new load takes the early onShown
                // path.
                interstitialAd = null;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (callback != null) {
                    callback.onShown();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }
        });
        // Revenue is tracked only from show time, because this is the only place the revenue
        // listener is attached.
        interstitialAd.setRevenueListener(new RevenueListener(activity, 0));
        interstitialAd.showAd();
    }

    @Override
    public AdLoader withListener(Activity activity, AdLoadListener callback) {
        String message = new StringBuilder("load data ").append(adUnitId).toString();
        StartAppConfiguration configuration = AppConfigHolder.config;
        // Logging happens only in debug mode, and AppConfigHolder.config must be non-null
        // here.
        if (configuration.isDebug) {
            Log.d("TAG::", message);
        }
        // Stored before loadAd so the load callbacks below can find it.
        loadCallback = callback;
        // With a null ad unit, no ad is created and this loader never calls the callback, but the
        // loader is still returned.
        if (adUnitId != null) {
            interstitialAd = new MaxInterstitialAd(adUnitId, activity);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }
        return this;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        String message = new StringBuilder("Max ad loaded ").append(adUnitId).toString();
        StartAppConfiguration config = AppConfigHolder.config;
        if (config.isDebug) {
            Log.d("TAG::", message);
        }
        AdLoadListener callback = loadCallback;
        if (callback != null) {
            // Reports this loader, so the receiver can later call show on it.
            callback.onLoaded(this);
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        this.interstitialAd = null;
        AdLoadListener callback = loadCallback;
        if (callback != null) {
            callback.onFailed(error.getMessage());
        }
        String message = new StringBuilder("Max ad load fail ").append(this.adUnitId).append(" ")
                .append(error.getMessage()).toString();
        StartAppConfiguration config = AppConfigHolder.config;
        if (config.isDebug) {
            Log.d("TAG::", message);
        }
    }

    /**
     * Display events reach the listener installed by show, which replaces this one, so these
     * methods stay empty.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

}
