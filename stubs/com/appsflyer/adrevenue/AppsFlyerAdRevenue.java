// Stand-in for the AppsFlyer ad revenue SDK (com.appsflyer:adrevenue), which no registry here serves.
// Only the members the app calls; nothing is sent anywhere.
package com.appsflyer.adrevenue;

import android.app.Application;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;

import java.util.EnumSet;
import java.util.Set;

public final class AppsFlyerAdRevenue {
    private static AppsFlyerAdRevenue instance;

    private final Application application;
    private final Set<AppsFlyerAdRevenueWrapperType> networks;
    private final Object adEventListener;

    private AppsFlyerAdRevenue(Builder builder) {
        application = builder.application;
        networks = EnumSet.copyOf(builder.networks);
        adEventListener = builder.adEventListener;
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static AdMobWrapper adMobWrapper() {
        return new AdMobWrapper();
    }

    /** Takes the paid impressions of AdMob ads. No ad is ever paid for here, and nothing is sent. */
    public static final class AdMobWrapper {
        private AdMobWrapper() {
        }

        public void recordImpression(Object ad, String adUnitId, com.google.android.gms.ads.AdValue adValue) {
            if (instance == null) {
                throw new IllegalStateException("AppsFlyerAdRevenue is not initialized");
            }
        }
    }

    public static final class Builder {
        private final Application application;
        private final Set<AppsFlyerAdRevenueWrapperType> networks = EnumSet.noneOf(AppsFlyerAdRevenueWrapperType.class);
        private Object adEventListener;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder addNetworks(AppsFlyerAdRevenueWrapperType... types) {
            for (AppsFlyerAdRevenueWrapperType type : types) {
                networks.add(type);
            }
            return this;
        }

        /** The app's listener for ad revenue events; no ad is served here, so none is ever reported. */
        public Builder adEventListener(Object listener) {
            adEventListener = listener;
            return this;
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue(this);
        }
    }
}
