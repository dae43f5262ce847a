/*
 * Loads one interstitial ad per withListener call and displays it through show. withListener
 * stores the load listener and, when a unit id exists, keeps the loaded ad and attaches a
 * PaidEventListener to it. show stores the show listener and sets a ContentCallback that forwards
 * full-screen events to it. The held ad is cleared when loading fails and once it has been shown,
 * so withListener must succeed again before the next show displays anything.
 */
package ads5

import android.app.Activity
import app.ads.AdLoader
import app.ads.AdLoadListener
import app.ads.AdShowListener
import ads5.PaidEventListener as x0_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdProvider(val adUnitId: String?) : AdLoader {
    var interstitialAd: InterstitialAd? = null
    var adCallback: AdLoadListener? = null
    var adListener: AdShowListener? = null

    /**
     * With no unit id or no loaded ad, nothing is displayed and the listener gets onShown at once,
     * so the caller's flow goes on.
     */
    override fun show(activity: Activity, listener: AdShowListener) {
        if (adUnitId != null && interstitialAd != null) {
            interstitialAd?.show(activity)
            adListener = listener
            val ad = interstitialAd ?: return
            ad.setFullScreenContentCallback(ContentCallback())
        } else {
            listener.onShown()
        }
    }

    /**
     * Returns this so calls can be chained. Without a unit id the listener is stored but gets
     * neither callback.
     */
    override fun withListener(activity: Activity, listener: AdLoadListener): AdLoader {
        this.adCallback = listener
        if (adUnitId != null) {
            val nativeAdLoaderBuilder = NativeAdLoaderBuilder()
            InterstitialAd.load(
                activity,
                adUnitId,
                nativeAdLoaderBuilder.build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@InterstitialAdProvider.interstitialAd = interstitialAd
                        interstitialAd.setOnPaidEventListener(x0_2(interstitialAd))
                        adCallback?.onLoaded(this@InterstitialAdProvider)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitialAd = null
                        adCallback?.onFailed(loadAdError.message)
                    }
                }
            )
        }
        return this
    }

    inner class ContentCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            adListener?.onShown()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            adListener?.onError(adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            adListener?.onClosed()
            // Once the ad is dropped, a later show takes the else branch until a new load
            // succeeds.
            interstitialAd = null
        }
    }
}
