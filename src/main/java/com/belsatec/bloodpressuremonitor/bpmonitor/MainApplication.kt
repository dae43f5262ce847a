/*
 * Runs the app-wide start-up in a fixed order inside Application.onCreate: analytics SDK setup,
 * separate WebView data directories for secondary processes, ad SDK setup, a daily alarm,
 * notification work driven by remote config, and finally the dependency graph. A static reference
 * to the application is published first, so code running later can reach it. Several steps catch
 * exceptions, print them and carry on. The Flurry key check and the Koin start throw instead.
 * WorkManager is not set up here; it reads its configuration from this class when first used.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.google.android.gms.ads.RequestConfiguration as AdRequestConfig
import adsclient.AdsInitializer
import adsconfig.AppConfigHolder
import adsinit.AdsSettings
import adsmanager.AdRevenueListener
import ads4.AdsManager
import app.ads2.StartAppConfiguration
import org.koin.android.logger.AndroidLogger as PrintLogger
import appconfig.ConfigRepository
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.veltelix.notification.DailyWorker
import com.veltelix.notification.NotificationConfig
import com.belsatec.bloodpressuremonitor.bpmonitor.broadcast.DailyAlarmReceiver
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.KoinApplication as GraphBuilder
import app.di2.AdditionalModule
import app.di2.AppModule
import app.di2.DatabaseModule
import org.koin.core.error.KoinAppAlreadyStartedException as KoinAlreadyStarted
import com.google.gson.Gson as JsonCodec
import org.koin.core.logger.Level as LogLevel
import ads6.ChallengeObserver
import app.notification.NotificationPrefs
import remoteconfig.RemoteConfig
import com.google.android.gms.ads.MobileAds
import sdk.FlurryComponents
import sdk.FlurryConfig
import sdk.FlurryCore
import sdk.FlurryDefaults
import sdk.FlurryInit
import sdk.FlurryLogger
import org.koin.core.context.GlobalContext as KoinHolder
import sdkcontext.AppContextHolder
import tracking.AnalyticsLogger
import app.common.LazyCreator
import androidx.work.Configuration
import androidx.work.WorkManager as WorkScheduler
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MainApplication : android.app.Application(), Configuration.Provider {
    companion object {
        /**
         * Set at the start of onCreate and never cleared, so it is null only before the
         * application's onCreate has run.
         */
        var instance: MainApplication? = null
    }

    // WorkManager starts on first use with this configuration (no start-up provider needed).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun onCreate() {
        super.onCreate()

        instance = this

        // Flurry setup
        val flurryModules = ArrayList<Any>()
        val performanceFlags = LazyCreator.performanceFlags
        // All Flurry setup is skipped when the logger reports no support. Otherwise the
        // application context and API key are stored before the core singleton is touched.
        if (AnalyticsLogger.isSupported()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw IllegalArgumentException("API key not specified")
            }
            AppContextHolder.context = applicationContext
            FlurryConfig.getInstance().apiKey = "YOUR_FLURRY_API_KEY"
            val flurryCore = FlurryCore.getInstance()
            if (FlurryCore.initialized.get()) {
                FlurryLogger.log(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized")
            } else {
                FlurryLogger.log(2, "FlurryAgentImpl", "Initializing Flurry SDK")
                if (FlurryCore.initialized.get()) {
                    FlurryLogger.log(2, "FlurryAgentImpl", "Overridden call to register. Flurry is already initialized")
                }
                FlurryInit.prepare()
                flurryCore.submit(FlurryCore.RegisterTask(flurryCore, this, flurryModules))
                val defaults = synchronized(FlurryDefaults::class.java) {
                    if (FlurryDefaults.instance == null) {
                        FlurryDefaults.instance = FlurryDefaults()
                    }
                    FlurryDefaults.instance
                }
                val components = FlurryComponents.getInstance()
                // Each component is attached to its matching default source. If the components
                // singleton is null, nothing is attached and setup goes on.
                if (components != null) {
                    components.deviceInfo.attach(defaults.deviceInfoSource)
                    components.appInfo.attach(defaults.appInfoSource)
                    components.locale.attach(defaults.localeSource)
                    components.network.attach(defaults.networkSource)
                    components.battery.attach(defaults.batterySource)
                    components.session.attach(defaults.sessionSource)
                    components.lifecycle.attach(defaults.lifecycleSource)
                    components.location.attach(defaults.locationSource)
                    components.timeZone.attach(defaults.timeZoneSource)
                    components.userId.attach(defaults.userIdSource)
                    components.adId.attach(defaults.adIdSource)
                    components.consent.attach(defaults.consentSource)
                    components.memory.attach(defaults.memorySource)
                    components.storage.attach(defaults.storageSource)
                    components.reports.attach(defaults.reportsSource)
                }
                val flurryConfig = FlurryConfig.getInstance()
                // An active key that is already set is kept, and only an empty one is replaced by
                // the configured key.
                if (TextUtils.isEmpty(flurryConfig.activeApiKey as String?)) {
                    flurryConfig.activeApiKey = flurryConfig.apiKey as String?
                }
                FlurryComponents.getInstance().timeZone.refresh()
                FlurryComponents.getInstance().session.enabled = true
                FlurryLogger.enabled = true
                FlurryLogger.level = 2
                flurryCore.submit(FlurryCore.SessionTimeoutTask(flurryCore, 10000L, null))
                flurryCore.submit(FlurryCore.OptionsTask(flurryCore, true, false))
                flurryCore.submit(FlurryCore.PerformanceTask(flurryCore, performanceFlags, this))
                flurryCore.submit(FlurryCore.ToggleTask(flurryCore, false))
                // The flag is set only after every task has been submitted, so an exception thrown
                // above leaves it false and a later call would run the whole sequence again.
                FlurryCore.initialized.set(true)
            }
        }

        // Stored in the shared holder, from which the ad block below reads it back.
        AppConfigHolder.config = StartAppConfiguration(
            "YOUR_STARTAPP_APP_ID",
            "app_info.JSON",
            false
        )
        var processName: String?
        // 1. Đoạn code Cấu hình Webview
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Finds this process's name by matching its pid among the running processes. An
            // exception or a missing match gives null, and then no suffix is set.
            processName = try {
                val myPid = android.os.Process.myPid()
                val manager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                manager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName        } catch (e: Exception) {
                null
            }
            // Android lets only one process use a given WebView data directory, so each process
            // whose name differs from the package name (the main process) gets its own suffix.
            // This must happen before any WebView is created in that process.
            if (processName != null && packageName != processName) WebView.setDataDirectorySuffix(
                processName
            )
        }

        // 2. Khởi tạo Ads (Có truyền context)
        val adsSettings = AdsSettings(null)
        AdsInitializer.getInstance().initialize(this, null, adsSettings)

        // Every ad network below depends on the held configuration. If none is held, none of them
        // is set up.
        AppConfigHolder.config?.let { config ->
            val appId = config.startAppId
            val testDevice: MutableList<String>? = config.testDeviceIds

            // For AdMob and Max
            val testDeviceIds = ArrayList<String?>().apply {
                clear()
                testDevice?.let { addAll(it) }
            }

            MobileAds.setRequestConfiguration(
                AdRequestConfig(
                    -1,
                    -1,
                    null,
                    testDeviceIds
                )
            )

            AdmobOpenAppManager.instance = AdmobOpenAppManager(this, null)
            AdxOpenAppManager.instance = AdxOpenAppManager(this, null)
            AdsManager.instance = AdsManager(this, null)

            // AppLovin starts only when enableKey has text. A failure here is printed and does not
            // stop the StartApp and AppsFlyer setup that follows.
            try {
                if (!config.enableKey.isNullOrBlank()) {
                    AppLovinSdk.getInstance(this)
                        .setMediationProvider("max")
                    AppLovinSdk.initializeSdk(this, ChallengeObserver(null, 0))
                    AppLovinSdk.getInstance(this).settings.testDeviceAdvertisingIds =
                        config.testDeviceIds
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Consent is recorded as granted, stamped with the current time, before
            // StartAppSDK.init runs; splash and automatic interstitials are switched off right
            // after init.
            StartAppSDK.setUserConsent(
                this,
                "pas",
                System.currentTimeMillis(),
                true
            )
            StartAppSDK.setTestAdsEnabled(config.isDebug)
            StartAppSDK.init(this, appId, false)
            StartAppAd.disableSplash()
            StartAppAd.disableAutoInterstitial()

            // Ad revenue is reported to AppsFlyer for the AdMob network only, through the shared
            // AdRevenueListener.
            val agdBuilder = AppsFlyerAdRevenue.Builder(this)
            agdBuilder.addNetworks(AppsFlyerAdRevenueWrapperType.GOOGLE_ADMOB)
            agdBuilder.adEventListener(AdRevenueListener)
            AppsFlyerAdRevenue.initialize(agdBuilder.build())
        }
        val context1 = applicationContext
        val alarmManager1 = context1.getSystemService(ALARM_SERVICE) as AlarmManager

        // FLAG_IMMUTABLE exists only from API 23, so older versions fall back to
        // FLAG_UPDATE_CURRENT.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent1 = Intent(context1, DailyAlarmReceiver::class.java)
        // The same request code and receiver intent match the alarm set on an earlier launch, so
        // the cancel below clears that alarm before a new one is set.
        val pendingIntent1 = PendingIntent.getBroadcast(context1, 1, intent1, flags)

        if (pendingIntent1 != null) {
            alarmManager1.cancel(pendingIntent1)
        }

        // Only the hour and minute change; seconds and milliseconds keep the current values. A
        // launch at 14:30:15 schedules the alarm for 21:00:15 today. A launch after 21:00 schedules
        // it for 21:00 the next day.
        val currentTime1: Date = Date()
        val calendar1 = Calendar.getInstance()
        calendar1.time = currentTime1
        calendar1[Calendar.HOUR_OF_DAY] = 21    // For 9:00 PM
        calendar1[Calendar.MINUTE] = 0 // For 0 Minutes

        // Check we aren't setting it in the past which would trigger it to fire instantly
        if (System.currentTimeMillis() > calendar1.timeInMillis) {
            calendar1.add(Calendar.DAY_OF_YEAR, 1)
        }
        // The alarm wakes the device and repeats every INTERVAL_DAY from the first trigger. Since
        // API 19, repeating alarms are inexact, so delivery can drift from 21:00.
        alarmManager1.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar1.timeInMillis, AlarmManager.INTERVAL_DAY,
            pendingIntent1
        )

        val tds = ConfigRepository.instance
        val settings = tds.loadConfigSettings()
        val remote = settings.remoteConfig

        // Remote config: notification schedule, falling back to the default values
        var notiConfigStrJson = RemoteConfig.readString(remote.primaryCache, "blood_config_notification")
        // A value from the primary cache is reported through onValueRead along with all primary
        // values, and a fallback value is used without reporting. If neither cache has the key, it
        // is logged as missing and becomes "", which cancels the daily work below.
        if (notiConfigStrJson != null) {
            remote.onValueRead("blood_config_notification", RemoteConfig.readAll(remote.primaryCache))
        } else {
            notiConfigStrJson = RemoteConfig.readString(remote.fallbackCache, "blood_config_notification")
            if (notiConfigStrJson == null) {
                RemoteConfig.logMissing("blood_config_notification", "String")
                notiConfigStrJson = ""
            }
        }
        // The outcome depends on the notifications list. If it is empty, the config is still
        // stored and then the unique "DailyWorker" work is cancelled. If not, the parsed config is
        // passed to DailyWorker.scheduleWork.
        if (notiConfigStrJson.isNotEmpty()) {
            try {
                val codec = JsonCodec()
                val config = codec.fromJson(
                    notiConfigStrJson,
                    NotificationConfig::class.java
                )
                val localNotificationScheduler = NotificationPrefs(context1)
                // The parsed object is serialised again, so the stored JSON keeps only the fields
                // NotificationConfig maps. It is saved before scheduling, even when the list is
                // empty.
                val configJson = JsonCodec().toJson(config)
                localNotificationScheduler.sharedPreferences.edit()
                    .putString("KEY_NOTIFICATION_CONFIG", configJson).apply()

                if (config.notifications.isEmpty()) {
                    // no notifications configured -> cancel the daily work
                    try {
                        val workScheduler = WorkScheduler.getInstance(context1)
                        workScheduler.cancelUniqueWork("DailyWorker")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    DailyWorker.scheduleWork(context1, config)
                }


            } catch (e: Exception) {
                // JSON that fails to parse is printed here, and the stored config and any
                // scheduled work stay as they were.
                e.printStackTrace()
            }
        } else {
            // With no usable config there are no daily notifications, so any unique work scheduled
            // on an earlier launch is cancelled.
            try {
                val workScheduler = WorkScheduler.getInstance(context1)
                workScheduler.cancelUniqueWork("DailyWorker")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Dependency graph setup
        synchronized(KoinHolder) {
            // This runs under the global context's lock, so the check and the start cannot
            // interleave with another start. A graph that is already started makes this throw
            // rather than be replaced.
            val graphBuilder = GraphBuilder.init()
            if (KoinHolder.getOrNull() != null) {
                throw KoinAlreadyStarted("A Koin Application has already been started")
            }
            KoinHolder.startKoin(graphBuilder)
            graphBuilder.logger(PrintLogger(LogLevel.NONE))
            if (graphBuilder.koin.logger.isAt(LogLevel.INFO)) {
                graphBuilder.koin.logger.info("[init] declare Android Context")
            }
            // Registers this application as a single instance bound to both Application and
            // Context, so definitions in the modules added below can inject either.
            graphBuilder.koin.loadModules(
                listOf(module { single { this@MainApplication } bind android.app.Application::class binds arrayOf(Context::class) }),
                true
            )
            graphBuilder.modules(AppModule.module)
            graphBuilder.modules(DatabaseModule.module)
            graphBuilder.modules(AdditionalModule.module)
        }

    }
}
