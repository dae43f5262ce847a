package com.belsatec.bloodpressuremonitor.bpmonitor.ui.home

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class HomeV1TabsTest : AppTest() {
    @Test
    fun eachBottomTabOfHomeV1OpensItsScreen() {
        // No remote values: the splash routes to home v1.
        val app = AppDriver().waitPastSplash()
        assertEquals("homeV1Fragment", app.destinationName())
        val home = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeV1Fragment
        val tabs = (home.childFragmentManager.findFragmentById(R.id.home_v1_nav_fragment) as NavHostFragment)
        val bar = home.binding.bottomNavigationView
        // Every tab shows its title, not only the chosen one.
        for (item in bar.menu.children) {
            assertTrue(AppDriver.visible(bar.findViewById(item.itemId)).any { it is TextView && it.text == item.title })
        }
        val ui = "com.belsatec.bloodpressuremonitor.bpmonitor.ui"
        // tab -> (destination it shows, screen class)
        val expected = listOf(
            R.id.navigation_graph to (R.id.trackerFragment to "$ui.tracker.TrackerFragment"),
            R.id.bmiGuidelineFragment to (R.id.bmiGuidelineFragment to "$ui.bmi.BmiGuidelineFragment"),
            R.id.nav_information to (R.id.nav_information to "$ui.information.InformationFragment"),
            R.id.alarmFragment to (R.id.alarmFragment to "$ui.alarm.AlarmFragment"),
            R.id.settingFragment to (R.id.settingFragment to "$ui.setting.SettingFragment")
        )
        for ((tab, shown) in expected) {
            bar.findViewById<View>(tab).performClick()
            app.idle(100)
            assertEquals(shown.first, tabs.navController.currentDestination?.id)
            assertEquals(shown.second, tabs.childFragmentManager.primaryNavigationFragment?.javaClass?.name)
        }

        // Back on home (on a tab that leaves back to it) runs the exit path; with no exit ad
        // loaded the app closes.
        app.back()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun backOnTheTrackerTabClosesTheAppLikeTheOtherTabs() {
        val app = AppDriver().waitPastSplash()
        app.back()
        assertTrue(app.activity.isFinishing)
        // The tabs still answer a tap.
        assertTrue(app.tap("settingFragment"))
        assertTrue(app.view("llUserSetting") != null)
    }
}
