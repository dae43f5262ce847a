package com.belsatec.bloodpressuremonitor.bpmonitor

import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun withNoRemoteValuesTheSplashRoutesToHomeV1() {
        val app = AppDriver().waitPastSplash()
        assertEquals(R.id.homeV1Fragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theLanguageFlagRoutesAFirstRunToTheLanguageScreen() {
        RemoteConfig.getInstance().setRemoteValue("show_language_after_splash", true)
        val app = AppDriver().waitPastSplash()
        assertEquals(R.id.languageFragment, app.navController.currentDestination?.id)
    }
}
