/*
 * Holds two groups of helpers. The View helpers find a hidden View member by reflection once,
 * cache it in companion fields with a resolved flag, and do nothing when the lookup failed. The ad
 * helpers are static entry points that create the AdsManager and AdConfigManager singletons on
 * first use. hasFullSplash, which reads the "full_splash" units from the ad config, decides
 * whether the splash interstitial is loaded and whether the open-app managers are registered.
 * fetchAdsConfig hangs a config callback on a request and starts a remote fetch whose listeners
 * all receive that request.
 */
package ads

import android.app.Activity
import android.graphics.Matrix
import android.util.Log
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdConfigManager
import app.ads2.AdUnitItem
import adconfig.ConfigFetchCallback
import adsconfig.AppConfigHolder
import ads4.AdsManager
import ads4.AppOpenManager as AppOpenController
import ads4.InterstitialShowCallback as InterstitialShowListener
import fetch.RemoteConfigFailureListener
import fetch.RemoteConfigLoader
import lb.c_2
import lb.h_2
import lb.c_2 as e_2
import com.google.firebase.remoteconfig.internal.a_2 as f_2
import ads.SafeRunnable as tb0
import com.applovin.exoplayer2.d.c0_2
import fetch.RemoteConfigSuccessListener as m0_2
import fetch.RemoteConfigCompleteListener
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.google.android.gms.tasks.Tasks
import f8.ac_2
import f8.zb_2
import l8.g2_2
import l8.h2_2
import l8.i2_2
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AdsHelper : g2_2 {
    override fun zza_2(): Any {
        val flags: h2_2 = i2_2.b
        return (zb_2.d.c.zza() as ac_2).zza()
    }

    fun setFrame(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        // The lookup runs only once. The resolved flag is set even when getDeclaredMethod fails,
        // so a missing method is never searched for again.
        if (!setFrameResolved) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setFrameResolved = true
        }
        // With no cached method the call does nothing and reports no error to the caller.
        val method: Method? = setFrameMethod
        if (method != null) {
            try {
                // An IllegalAccessException is ignored. An exception thrown inside setFrame
                // arrives wrapped in InvocationTargetException and is rethrown as a
                // RuntimeException carrying its cause.
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    fun setViewFlags(view: View?, flags: Int) {
        // This uses the same one-time lookup as setFrame, and the flag is set even when the field
        // is missing.
        if (!viewFlagsResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsResolved = true
        }
        val field: Field? = viewFlagsField
        if (field != null) {
            try {
                val `val`: Int = field.getInt(view)
                // Clears the bits of mask 12 in the current value, keeps the rest, then ORs in
                // flags. For example, a current value of 14 (1110) with flags 4 gives 14 and ~12 =
                // 2, then 2 or 4 = 6. Bits of flags outside 12 are set too and never cleared here.
                field.setInt(view, flags or (`val` and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    fun clearNonTransitionAlpha(view: View?) {
        throw NullPointerException()
    }

    fun getTransitionAlpha(view: View?): Float {
        throw NullPointerException()
    }

    fun saveNonTransitionAlpha(view: View?) {
        throw NullPointerException()
    }

    fun setTransitionAlpha(view: View?, alpha: Float) {
        throw NullPointerException()
    }

    fun transformMatrixToGlobal(view: View?, matrix: Matrix?) {
        throw NullPointerException()
    }

    fun transformMatrixToLocal(view: View?, matrix: Matrix?) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val instance = AdsHelper()
        @Volatile
        @JvmField
        var configFetcher: f_2? = null
        @Volatile
        @JvmField
        var remoteConfig: e_2? = null
        /**
         * This is read only after setFrameResolved is true, when null means the lookup failed;
         * viewFlagsField pairs with viewFlagsResolved the same way.
         */
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameResolved = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsResolved = false
        @JvmField
        var pendingCount = 0

        @JvmStatic
        fun fetchAdsConfig(activity: Activity?, onSuccess: Runnable?) {
            // Both singletons are created from this activity if absent, before the callback
            // objects that need the config manager are built.
            if (AdsManager.instance == null) {
                AdsManager.instance = AdsManager(activity)
            }
            val callback = TokenSyncTask(activity, onSuccess)
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(activity)
            }
            val configManager = AdConfigManager.instance!!
            val loader = RemoteConfigLoader()
            // The callback wraps the loader, the "ads_config" key, the config manager and the sync
            // task. It is set on the request before the fetch starts, so the request already
            // carries it when any listener fires.
            val fetchCallback = ConfigFetchCallback(loader, "ads_config", configManager, activity, callback)
            val request = loader.getRequest()
            request.callback = fetchCallback
            val firebaseRemoteConfig = c_2.a()
            val config = h_2.b_2()
            // The builder gets 3600 before the settings are built from it. Tasks.call then applies
            // those settings on the given executor, not on this thread.
            config.a = 3600L
            val settings = h_2(config, null)
            Tasks.call(firebaseRemoteConfig.b, lb.b_2(firebaseRemoteConfig, settings))
            val fetchHandler = firebaseRemoteConfig.f
            // Reads the saved minimum fetch interval in seconds, with the library default when
            // none is stored, and passes it into the fetch step.
            val interval = fetchHandler.g.a.getLong(
                "minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i
            )
            // A failure at any step skips the later onSuccessTask steps and goes to the failure
            // and complete listeners. All three listeners are given the same request.
            fetchHandler.e.b().continueWithTask(fetchHandler.c, mb.f_2(fetchHandler, interval))
                .onSuccessTask(g3.a_2.f)
                .onSuccessTask(firebaseRemoteConfig.b, lb.a_2(firebaseRemoteConfig))
                .addOnSuccessListener(m0_2(request))
                .addOnFailureListener(RemoteConfigFailureListener(request))
                .addOnCompleteListener(RemoteConfigCompleteListener(request))
        }

        /**
         * Preloads the interstitial and native ads.
         */
        @JvmStatic
        fun preloadAds(activity: Activity, adsManager: AdsManager): AdsManager {
            // Queues nine interstitial keys and seven native keys; "full_splash" is not among them
            // and is loaded only through loadFullSplash. The manager is returned for chaining.
            adsManager.loadInterstitial(activity, "full_save_bp")
            adsManager.loadInterstitial(activity, "full_bmi")
            adsManager.loadInterstitial(activity, "full_home_create")
            adsManager.loadInterstitial(activity, "full_back_create")
            adsManager.loadInterstitial(activity, "full_back_home")
            adsManager.loadInterstitial(activity, "full_history_item")
            adsManager.loadInterstitial(activity, "full_save_notification")
            adsManager.loadInterstitial(activity, "full_information_click")
            adsManager.loadInterstitial(activity, "full_home_item")
            adsManager.loadNative(activity, "native_information_detail")
            adsManager.loadNative(activity, "native_history")
            adsManager.loadNative(activity, "native_language")
            adsManager.loadNative(activity, "native_setting")
            adsManager.loadNative(activity, "native_exit")
            adsManager.loadNative(activity, "native_information_item")
            adsManager.loadNative(activity, "native_create")
            return adsManager
        }

        @JvmStatic
        fun showFullSplash(activity: Activity, onComplete: Runnable?) {
            if (AdsManager.instance == null) {
                AdsManager.instance = AdsManager(activity)
            }
            val adsManager = AdsManager.instance!!
            if (adsManager.interstitialManager.loadedAds.containsKey("full_splash")) {
                val callback = tb0(onComplete)
                val interstitialManager = adsManager.interstitialManager
                val message = "show direct " + "full_splash"
                // AppConfigHolder.config must be non-null here, or the !! throws before anything
                // is shown.
                if (AppConfigHolder.config!!.isDebug) {
                    Log.d("InterstitialAds", message)
                }
                if (AdConfigManager.instance == null) {
                    AdConfigManager.instance = AdConfigManager(activity)
                }
                // With ads disabled in the config, the wrapped callback runs at once and no ad is
                // shown.
                if (!AdConfigManager.instance!!.isEnabled) {
                    callback.run()
                } else if (interstitialManager.loadedAds.containsKey("full_splash")) {
                    val ad = interstitialManager.loadedAds["full_splash"]
                    // A key mapped to null still counts as present, so this case runs the callback
                    // without showing anything.
                    if (ad == null) {
                        callback.run()
                    } else {
                        ad.show(
                            activity,
                            InterstitialShowListener(interstitialManager, activity, callback, "full_splash", true)
                        )
                    }
                } else {
                    interstitialManager.loadAndShow(activity, "full_splash", callback)
                }
            } else {
                // With no cached splash, a load starts. Its callback object gets the raw
                // onComplete rather than the wrapper, and 1 is passed as is.
                val loadCallback = c0_2(adsManager, activity, onComplete, 1)
                adsManager.interstitialManager.load(activity, "full_splash", loadCallback)
            }
        }

        @JvmStatic
        fun loadFullSplash(activity: Activity) {
            if (hasFullSplash(activity)) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager(activity)
                }
                val adsManager = AdsManager.instance!!
                adsManager.loadInterstitial(activity, "full_splash")
            }
        }

        @JvmStatic
        fun showOpenAd(activity: Activity?) {
            if (hasFullSplash(activity)) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager(activity)
                }
                // The open-app state stays paused while both managers are added as process
                // lifecycle observers. addObserver delivers the events up to the current state
                // synchronously, so those events arrive while the flag is true. All three
                // instances must already exist, or the !! throws.
                AppOpenController.instance!!.getState().isPaused = true
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager(activity)
                }
                // LifecycleRegistry ignores an observer that is already registered, so repeated
                // calls do not add the managers twice.
                ProcessLifecycleOwner.get().lifecycle.addObserver(AdmobOpenAppManager.instance!!)
                ProcessLifecycleOwner.get().lifecycle.addObserver(AdxOpenAppManager.instance!!)
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager(activity)
                }
                AppOpenController.instance!!.getState().isPaused = false
            }
        }

        @JvmStatic
        fun hasFullSplash(activity: Activity?): Boolean {
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(activity)
            }
            // Returns false when the config, its units map or the "full_splash" entry is null, or
            // when no item has enable set, which includes an empty list. A value that is not a
            // list throws ClassCastException at the cast.
            val units = AdConfigManager.instance!!.config?.units
            val fullSplashUnits = units?.get("full_splash") as List<AdUnitItem>?
            val value = fullSplashUnits?.firstOrNull { it: AdUnitItem -> it.enable }
            return value != null
        }

        @JvmStatic
        fun consumeDelay(s: String?): Float {
            if (pendingCount > 0) {
                pendingCount -= 1
            }
            return 0f
        }
    }
}
