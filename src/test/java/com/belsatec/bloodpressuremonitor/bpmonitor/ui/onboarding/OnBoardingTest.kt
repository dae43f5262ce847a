/*
 * Checks that, with onboarding enabled, the splash opens the three-page onboarding. The test
 * checks that the onboarding advances on its own, leads into the profile wizard and is not shown
 * again.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.onboarding

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest : AppTest() {
    @Test
    fun onboardingShowsOnceAdvancesAndLeadsIntoTheProfileWizard() {
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", true)
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_on_boarding", true)
        val app = AppDriver().waitPastSplash()
        assertEquals("onBoardingFragment", app.destinationName())
        val prefs = app.activity.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
        // The shown flag is already stored while the onboarding is open.
        assertTrue(prefs.getBoolean("key_on_boarding", false))

        val pager = app.view("viewPager2") as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(app.texts().toString(), app.texts().contains("Track your blood pressure"))
        // Three seconds of idle time move the pager from page 0 to page 1 without a swipe.
        app.idle(3000)
        assertEquals(1, pager.currentItem)

        app.tap("btnGetStart")
        // Get Started leads into the wizard's first step.
        assertEquals("sexFragment", app.destinationName())

        // Shown once: the next start goes straight to home.
        assertEquals("homeFragment", AppDriver().waitPastSplash().destinationName())
    }
}
