package com.belsatec.bloodpressuremonitor.bpmonitor

import com.google.firebase.analytics.FirebaseAnalytics
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest
import tracking.AnalyticsLogger

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun withNoRemoteValuesTheSplashRoutesToHomeV1AndLogsBothScreens() {
        AnalyticsLogger.events.clear()
        FirebaseAnalytics.events.clear()
        val app = AppDriver().waitPastSplash()
        assertEquals(R.id.homeV1Fragment, app.navController.currentDestination?.id)
        for (screen in listOf("splash_view", "on_home_v1_view")) {
            assertTrue(screen, AnalyticsLogger.events.any { it.name == screen })
            assertTrue(screen, FirebaseAnalytics.events.any { it.name == screen })
        }
    }

    @Test
    fun theLanguageFlagRoutesAFirstRunToTheLanguageScreen() {
        RemoteConfig.getInstance().setRemoteValue("show_language_after_splash", true)
        val app = AppDriver().waitPastSplash()
        assertEquals(R.id.languageFragment, app.navController.currentDestination?.id)
    }
}
