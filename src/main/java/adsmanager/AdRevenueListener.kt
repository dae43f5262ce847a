package adsmanager

/**
 * The app's listener for AppsFlyer ad revenue events, given to AppsFlyerAdRevenue at start.
 */
object AdRevenueListener
