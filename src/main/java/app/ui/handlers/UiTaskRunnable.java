/*
 * Runs one of three UI tasks chosen by kind, with the owning fragment and a payload supplied at
 * construction. Kind 0 shows the full_save_bp interstitial and passes the fragment and new reading
 * to a callback. Kind 1 opens the information details screen. Any other kind decides what the
 * splash screen does next: it either goes straight to navigateNext, or reads a timeout from remote
 * config, preloads ads and shows or loads an interstitial, with the proceed step wrapped in a
 * TimeoutRunnable. AdsManager.instance is a shared singleton, created on first use with whichever
 * activity reaches it first.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.applovin.exoplayer2.a.y0_2;
import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.m.r;
import com.veltelix.ads.AdxOpenAppManager;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.FragmentDetailsInformation;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.splash.SplashFragment;

import adcallbacks.ActionCallback;
import ads3.ResultCallback;
import app.ads2.AdConfigManager;
import app.ads2.AdManagerConfig;
import app.ads2.StartAppConfiguration;
import adsconfig.AppConfigHolder;
import app.ads2.AdUnitItem;
import ads.AdsHelper;
import ads.SafeRunnable;
import ads4.AdsManager;
import ads4.AppOpenManager;
import ads4.InterstitialLoader;
import ads4.InterstitialManager;
import ads4.LoaderCallback;
import information.InformationDetailArgs;
import base.BaseBindingFragment;
import app.chart.TimeoutRunnable;
import app.common.LazyCreator;
import config.FeatureFlagProvider;
import featureflags.RemoteConfigHolder;
import callbacks.FunctionAdapter;
import lazy.LazyValue;
import remoteconfig.ConfigParameterReader;
import app.ui.UiExtensionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; owner and payload must match the types that branch casts to.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public UiTaskRunnable(BaseBindingFragment baseBindingFragment, Object obj, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
        this.payload = obj;
    }

    @Override
    public void run() {
        // Defaults to true; only an explicit false in the launching intent turns the full splash
        // off.
        boolean showFullSplash = true;
        boolean hasFullSplashFlag = false;
        switch (this.kind) {
            case 0:
                AddBloodSugarFragment addFragment = (AddBloodSugarFragment) this.owner;
                BloodSugar newItem = (BloodSugar) this.payload;
                int defaultIndex = AddBloodSugarFragment.DEFAULT_INDEX;
                FragmentActivity requiredActivity = addFragment.requireActivity();
                // The callback built here captures the fragment and the new reading; the ads
                // manager receives it wrapped in a FunctionAdapter.
                r saveAction = new r(addFragment, newItem, 1);
                // AdsManager is created on demand; later calls reuse the first instance even if a
                // different activity is passed.
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager(requiredActivity, null);
                }
                AdsManager adsManager = AdsManager.instance;
                adsManager.showInterstitialWithCallback(requiredActivity, "full_save_bp", new FunctionAdapter(saveAction));
                return;
            case 1:
                FragmentDetailsInformation detailsFragment = (FragmentDetailsInformation) this.owner;
                InformationResponse information = (InformationResponse) this.payload;
                // The information payload travels to the details destination as a bundle built by
                // InformationDetailArgs.
                UiExtensionsKt.navigateTo(detailsFragment, R.id.fragmentDetailsInformation, new InformationDetailArgs(information).toBundle());
                return;
            default:
                SplashFragment splashFragment = (SplashFragment) this.owner;
                // For the splash kind the payload is the activity used for preferences and every
                // ad call, while the fragment supplies the intent.
                FragmentActivity splashActivity = (FragmentActivity) this.payload;
                int splashState = SplashFragment.DEFAULT_STATE;
                // The full splash ad is shown unless the launching intent says otherwise.
                Activity currentActivity = splashFragment.getActivity();
                Bundle bundle = null;
                Intent currentIntent;
                if (!(currentActivity == null || (currentIntent = currentActivity.getIntent()) == null)) {
                    bundle = currentIntent.getExtras();
                }
                // The extras are fetched again for each check rather than reused; a missing
                // activity, intent or extras at any step keeps showFullSplash true.
                if (bundle != null) {
                    Activity keyActivity = splashFragment.getActivity();
                    Intent keyIntent;
                    Bundle keyExtras;
                    if (!(keyActivity == null || (keyIntent = keyActivity.getIntent()) == null || (keyExtras = keyIntent.getExtras()) == null || !keyExtras.containsKey("PREF_SHOULD_SHOW_FULL_SPLASH"))) {
                        hasFullSplashFlag = true;
                    }
                    if (hasFullSplashFlag) {
                        Activity valueActivity = splashFragment.getActivity();
                        Intent valueIntent;
                        Bundle valueExtras;
                        if (valueActivity == null || (valueIntent = valueActivity.getIntent()) == null || (valueExtras = valueIntent.getExtras()) == null) {
                            showFullSplash = true;
                        } else {
                            // For example, extras with PREF_SHOULD_SHOW_FULL_SPLASH = false skip
                            // all ad work and jump to navigateNext, while extras without the key
                            // keep the full splash.
                            showFullSplash = valueExtras.getBoolean("PREF_SHOULD_SHOW_FULL_SPLASH");
                        }
                    }
                }
                if (showFullSplash) {
                    // proceed captures the fragment and is the action both paths below wrap before
                    // handing it to TimeoutRunnable.
                    y0_2 proceed = new y0_2(splashFragment, 5);
                    // select_language is read from the SHARED_PREF_NAME preferences and counts as
                    // false when absent.
                    boolean languageSelected = splashActivity.getSharedPreferences("SHARED_PREF_NAME", 0).getBoolean("select_language", false);
                    Boolean showLanguage = new FeatureFlagProvider().getBoolean("show_language_after_splash");
                    // The language path is taken only when the remote flag
                    // show_language_after_splash is true and no language has been chosen yet; a
                    // null flag counts as false.
                    if ((showLanguage == null ? false : showLanguage.booleanValue()) && !languageSelected) {
                        // Reads "time_out_splash" from remote config; zero or missing falls back to 10 seconds.
                        RemoteConfigHolder configHolder = (RemoteConfigHolder) ((LazyValue) LazyCreator.create(FeatureFlagProvider.ConfigInitializer.INSTANCE)).getValue();
                        ConfigParameterReader reader = configHolder.getRemoteConfig().parameterReader;
                        Long activeTimeout = ConfigParameterReader.getLongFromCache(reader.activeConfigsCache, "time_out_splash");
                        long timeoutValue;
                        // The active config cache wins, and reading from it notifies the parameter
                        // listeners. Otherwise the default cache is used, and a value found in
                        // neither is logged as missing and read as 0.
                        if (activeTimeout != null) {
                            reader.callListeners("time_out_splash", ConfigParameterReader.getConfigsFromCache(reader.activeConfigsCache));
                            timeoutValue = activeTimeout;
                        } else {
                            Long defaultTimeout = ConfigParameterReader.getLongFromCache(reader.defaultConfigsCache, "time_out_splash");
                            if (defaultTimeout != null) {
                                timeoutValue = defaultTimeout;
                            } else {
                                ConfigParameterReader.logParameterValueDoesNotExist("time_out_splash", "Long");
                                timeoutValue = 0L;
                            }
                        }
                        Long fetchValue = timeoutValue;
                        // For example, an active value of 7000 gives a 7000 ms timeout, while 0
                        // from either cache, or the missing case, gives 10000.
                        long timeout = (fetchValue == null || fetchValue.longValue() != 0L) && fetchValue != null ? fetchValue.longValue() : 10000L;
                        ActionCallback onTimeout = new ActionCallback(proceed, 1);
                        // TimeoutRunnable pairs the computed timeout with the callback; the loader
                        // callback below receives it.
                        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(timeout, onTimeout);
                        if (AdsManager.instance == null) {
                            AdsManager.instance = new AdsManager(splashActivity, null);
                        }
                        AdsManager languageAdsManager = AdsManager.instance;
                        // Ads are preloaded and app-open observers removed before the full_splash
                        // interstitial is requested.
                        AdsHelper.preloadAds(splashActivity, languageAdsManager);
                        languageAdsManager.unregisterAppOpenObservers();
                        // full_splash is shown directly here, without the loadedAds check the
                        // normal path makes.
                        languageAdsManager.showInterstitial(splashActivity, "full_splash");
                        InterstitialLoader interstitialLoader = languageAdsManager.getInterstitialLoader();
                        // The native_language ad is loaded with a callback holding
                        // timeoutRunnable, and this path ends here without the open-app or
                        // full_splash load steps below.
                        interstitialLoader.load(splashActivity, "native_language", new LoaderCallback(timeoutRunnable));
                        return;
                    }
                    // Reads "time_out_splash" from remote config; zero or missing falls back to 10 seconds.
                    RemoteConfigHolder configHolder = (RemoteConfigHolder) ((LazyValue) LazyCreator.create(FeatureFlagProvider.ConfigInitializer.INSTANCE)).getValue();
                    ConfigParameterReader reader = configHolder.getRemoteConfig().parameterReader;
                    Long activeTimeout = ConfigParameterReader.getLongFromCache(reader.activeConfigsCache, "time_out_splash");
                    long timeoutValue;
                    // Same lookup order as the language path: active cache, then default cache,
                    // then 0.
                    if (activeTimeout != null) {
                        reader.callListeners("time_out_splash", ConfigParameterReader.getConfigsFromCache(reader.activeConfigsCache));
                        timeoutValue = activeTimeout;
                    } else {
                        Long defaultTimeout = ConfigParameterReader.getLongFromCache(reader.defaultConfigsCache, "time_out_splash");
                        if (defaultTimeout != null) {
                            timeoutValue = defaultTimeout;
                        } else {
                            ConfigParameterReader.logParameterValueDoesNotExist("time_out_splash", "Long");
                            timeoutValue = 0L;
                        }
                    }
                    Long fetchValue = timeoutValue;
                    long timeout = (fetchValue == null || fetchValue.longValue() != 0L) && fetchValue != null ? fetchValue.longValue() : 10000L;
                    // Unlike the language path, proceed is wrapped in a SafeRunnable here rather
                    // than an ActionCallback.
                    SafeRunnable onTimeout = new SafeRunnable(proceed);
                    TimeoutRunnable timeoutRunnable = new TimeoutRunnable(timeout, onTimeout);
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager(splashActivity, null);
                    }
                    AdsManager splashAdsManager = AdsManager.instance;
                    AdsHelper.preloadAds(splashActivity, splashAdsManager);
                    splashAdsManager.unregisterAppOpenObservers();
                    // AppOpenManager.instance is used without a null check, so it must already
                    // exist when this runs.
                    AppOpenManager appOpenManager = AppOpenManager.instance;
                    // First enabled "open_app" ad unit.
                    AdManagerConfig config = ((AdConfigManager) appOpenManager.configLazy.getValue()).getConfig();
                    AdUnitItem adUnitItem = null;
                    // The open-app lookup runs only when the config manager has a config and
                    // reports itself enabled; the units map is searched under the key open_app,
                    // and disabled entries are skipped.
                    if (config != null && ((AdConfigManager) appOpenManager.configLazy.getValue()).isEnabled()) {
                        Map units = config.units;
                        if (units != null && units.containsKey("open_app")) {
                            List list = (List) units.get("open_app");
                            if (list != null) {
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    AdUnitItem next = (AdUnitItem) iterator.next();
                                    if (next.enable) {
                                        adUnitItem = next;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // With no enabled open_app unit, or a network other than admob or adx, nothing
                    // is preloaded here and the flow continues to the full_splash step.
                    if (adUnitItem != null) {
                        String adNetwork = adUnitItem.adNetwork;
                        // Objects.equals tolerates a null adNetwork, which then matches neither
                        // name.
                        if (Objects.equals(adNetwork, "admob")) {
                            appOpenManager.getAdmobManager().loadAd("open_app", null);
                        } else if (Objects.equals(adNetwork, "adx")) {
                            AdxOpenAppManager adxOpenAppManager = (AdxOpenAppManager) appOpenManager.adxManagerLazy.getValue();
                            Application context = adxOpenAppManager.application;
                            // This second lookup goes through the AdConfigManager singleton,
                            // created with the adx manager's application if absent, rather than
                            // through appOpenManager.configLazy.
                            if (AdConfigManager.instance == null) {
                                AdConfigManager.instance = new AdConfigManager(context, null);
                            }
                            AdConfigManager adConfigManager = AdConfigManager.instance;
                            AdManagerConfig adxConfig = adConfigManager.getConfig();
                            String adUnit = null;
                            if (adxConfig != null && adConfigManager.isEnabled()) {
                                Map adxUnits = adxConfig.units;
                                if (adxUnits != null && adxUnits.containsKey("open_app")) {
                                    List adxList = (List) adxUnits.get("open_app");
                                    if (adxList != null) {
                                        Iterator adxIterator = adxList.iterator();
                                        while (adxIterator.hasNext()) {
                                            AdUnitItem item = (AdUnitItem) adxIterator.next();
                                            if (item.enable) {
                                                // Only the first enabled unit is used; later entries
                                                // are ignored even if they are enabled.
                                                adUnit = item.adUnit;
                                                StartAppConfiguration settings = AppConfigHolder.config;
                                                // When the start-up configuration is marked debug,
                                                // the configured unit is replaced by a fixed unit
                                                // string.
                                                if (settings.isDebug) {
                                                    adUnit = "/6499/example/app-open";
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // An adx load is requested only when an enabled unit with a non-null
                            // unit string was found.
                            if (adUnit != null) {
                                adxOpenAppManager.loadAd(adUnit, new ResultCallback(null));
                            }
                        }
                    }
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager(splashActivity, null);
                    }
                    AdsManager fullSplashManager = AdsManager.instance;
                    InterstitialManager interstitialManager = fullSplashManager.getInterstitialManager();
                    // If full_splash is already loaded, it is shown at once with timeoutRunnable
                    // as the callback. Otherwise it is loaded first, and the c0_2 callback
                    // receives the manager, the activity and timeoutRunnable.
                    if (interstitialManager.loadedAds.containsKey("full_splash")) {
                        fullSplashManager.showInterstitialWithCallback(splashActivity, "full_splash", new FunctionAdapter(timeoutRunnable));
                        return;
                    }
                    c0_2 loadCallback = new c0_2(fullSplashManager, splashActivity, timeoutRunnable, 1);
                    fullSplashManager.getInterstitialManager().load(splashActivity, "full_splash", loadCallback);
                    return;
                }
                // Reached only when the intent extras set PREF_SHOULD_SHOW_FULL_SPLASH to false:
                // no ads are requested and the fragment moves straight on.
                splashFragment.navigateNext();
                return;
        }
    }
}
