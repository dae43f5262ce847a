/*
 * Checks that home v2, chosen when the is_enable_home_v2 remote value is set, wires every bottom
 * tab and dashboard tile to its screen. Tabs navigate inside home's nested host. Tiles navigate
 * the activity's own host and are popped back to home after each check. A saved profile then
 * changes where the avatar leads, and the cholesterol tile only shows a toast.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.HealthDataStore
import app.language.LanguageFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class HomeV2DashboardTest : AppTest() {
    @Test
    fun homeV2TabsAndDashboardTilesOpenTheirScreens() {
        // Set before the splash runs, since the splash decides between home v1 and v2.
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", true)
        val app = AppDriver().waitPastSplash()
        assertEquals("homeFragment", app.destinationName())

        // Looked up on each call, so every check reads the fragment currently on the host.
        fun home() = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        fun tabs() = home().childFragmentManager.findFragmentById(R.id.home_nav_fragment) as NavHostFragment
        val ui = "com.belsatec.bloodpressuremonitor.bpmonitor.ui"

        // Each bottom tab shows its screen; the dashboard is the first.
        for ((tab, screen) in listOf(
            R.id.informationV2Fragment to "$ui.information.InformationV2Fragment",
            R.id.alarmFragment to "$ui.alarm.AlarmFragment",
            R.id.settingFragment to "$ui.setting.SettingFragment",
            R.id.categoryFragment to "$ui.category.CategoryFragment"
        )) {
            home().binding.bottomNavigationView.findViewById<View>(tab).performClick()
            // Gives the tab's navigation time to settle before its destination is read.
            app.idle(100)
            assertEquals(tab, tabs().navController.currentDestination?.id)
            // Compared by class name, so the screen classes need not be imported.
            assertEquals(screen, tabs().childFragmentManager.primaryNavigationFragment?.javaClass?.name)
        }

        // Dashboard tiles and cards open their screens on the app's navigation host.
        for ((view, destination) in listOf(
            "llBlood" to "trackerFragment",
            "clBmi" to "bmiGuidelineFragment",
            "clChallenge" to "challengesFragment",
            "clBloodSugar" to "bloodSugarFragment",
            "cardView" to "languageFragment",
            "cardViewAvatar" to "editUserInformationFragment"
        )) {
            // The view name is the failure message, telling which tile the tap did not reach.
            assertTrue(view, app.tap(view))
            assertEquals(view, destination, app.destinationName())
            if (destination == "languageFragment") {
                // The language screen opened from home must offer a back button.
                val args = LanguageFragmentArgs.fromBundle(app.navController.currentBackStackEntry!!.arguments!!)
                assertTrue(args.showBack)
            }
            // Pops straight back, so each tile is tapped from home.
            app.navController.popBackStack()
            app.idle(100)
            assertEquals("homeFragment", app.destinationName())
        }

        // With a saved profile, the avatar opens the profile view instead of the form.
        GlobalContext.get().get<HealthDataStore>().saveUserProfile(
            UserProfile(null, "Ana", 34, 162f, 0f, 58f, "female", false)
        )
        // The profile was saved through the Koin-provided store just before this tap, so the
        // avatar sees it.
        app.tap("cardViewAvatar")
        assertEquals("userInformationFragment", app.destinationName())
        app.navController.popBackStack()
        app.idle(100)

        // Cholesterol has no screen yet.
        app.tap("clCholesterol")
        // The tile only shows this toast and leaves the destination unchanged.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        assertEquals("homeFragment", app.destinationName())
    }
}
