package com.veltelix.ads

import android.app.Activity
import android.app.Application
import ads3.AdxFullScreenCallback
import ads4.Callback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The Ad Manager (AdX) app-open ad. MainApplication makes the shared instance; the second
 * argument is always null at the call sites.
 */
class AdxOpenAppManager(application: Application, unused: Nothing?) : OpenAppAdManager(application) {
    /** Loads an ad for the unit unless one is ready; a null unit loads nothing and fails. */
    override fun loadAd(adUnitId: String?, callback: Callback<AppOpenAd>?) {
        this.adUnitId = adUnitId
        if (adUnitId == null) {
            callback?.onFailure(IllegalStateException("No app-open ad unit"))
            return
        }
        if (isAdAvailable()) return
        AppOpenAd.load(application, adUnitId, AdManagerAdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                callback?.onSuccess(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback?.onFailure(IllegalStateException("Load ad error ${loadAdError.message}"))
            }
        })
    }

    override fun isShowing(): Boolean = isShowingAd

    override fun show(ad: AppOpenAd, activity: Activity) {
        ad.setFullScreenContentCallback(AdxFullScreenCallback(this))
        ad.show(activity)
    }

    companion object {
        @JvmField
        var instance: AdxOpenAppManager? = null

        /** Set while an AdX app-open ad is on screen. */
        @JvmField
        var isShowingAd = false
    }
}
