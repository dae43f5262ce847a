// Stand-in for the AppsFlyer ad revenue SDK (com.appsflyer:adrevenue), which no registry here serves.
// Only the members the app calls; nothing is sent anywhere.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdRevenueWrapperType {
    GOOGLE_ADMOB
}
