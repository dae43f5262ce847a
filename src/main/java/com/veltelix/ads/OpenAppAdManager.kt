package com.veltelix.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads4.AppOpenManager
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * What the AdMob and the Ad Manager (AdX) app-open managers share: the loaded ad and its load
 * time, the activity on screen, and the show when the app comes back to the foreground. The
 * manager observes ProcessLifecycleOwner only while AdsHelper.showOpenAd has added it (the home
 * screens); AdsManager.unregisterAppOpenObservers takes it off again (the splash).
 */
abstract class OpenAppAdManager(@JvmField val application: Application) :
    DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    /** When appOpenAd loaded, in epoch milliseconds. */
    @JvmField
    var loadTime = 0L

    @JvmField
    var adUnitId: String? = null

    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    abstract fun loadAd(adUnitId: String?, callback: ads4.Callback<AppOpenAd>?)

    protected abstract fun isShowing(): Boolean

    protected abstract fun show(ad: AppOpenAd, activity: Activity)

    /** An app-open ad is good for four hours after it loaded. */
    fun isAdAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600 * 1000L

    /** Shows the loaded ad over the activity, or starts a load for the next time when none is ready. */
    fun showAdIfAvailable(activity: Activity) {
        if (isShowing()) return
        val ad = appOpenAd
        if (ad == null || !isAdAvailable()) {
            loadAd(adUnitId, null)
            return
        }
        show(ad, activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        // No ad while the app-open holder is paused, e.g. while AdsHelper adds the observers.
        if (AppOpenManager.instance?.getState()?.isPaused == true) return
        currentActivity?.let { showAdIfAvailable(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowing()) {
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
