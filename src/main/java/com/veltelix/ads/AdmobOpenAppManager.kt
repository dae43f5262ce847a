package com.veltelix.ads

import android.app.Activity
import android.app.Application
import ads3.AdmobFullScreenCallback
import ads3.AdmobOpenAppLoadCallback
import ads4.Callback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The AdMob app-open ad. MainApplication makes the shared instance; the second argument is
 * always null at the call sites.
 */
class AdmobOpenAppManager(application: Application, unused: Nothing?) : OpenAppAdManager(application) {
    /** Loads an ad for the unit unless one is ready; a null unit loads nothing and fails. */
    override fun loadAd(adUnitId: String?, callback: Callback<AppOpenAd>?) {
        this.adUnitId = adUnitId
        if (adUnitId == null) {
            callback?.onFailure(IllegalStateException("No app-open ad unit"))
            return
        }
        if (isAdAvailable()) return
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(), AdmobOpenAppLoadCallback(this, callback))
    }

    override fun isShowing(): Boolean = isShowingAd

    override fun show(ad: AppOpenAd, activity: Activity) {
        ad.setFullScreenContentCallback(AdmobFullScreenCallback(this))
        ad.show(activity)
    }

    companion object {
        @JvmField
        var instance: AdmobOpenAppManager? = null

        /** Set while an AdMob app-open ad is on screen. */
        @JvmField
        var isShowingAd = false
    }
}
