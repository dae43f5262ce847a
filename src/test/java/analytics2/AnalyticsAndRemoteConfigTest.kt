/*
 * Checks two helpers without the app's own start: that one logEvent and one logScreenView through
 * the fallback analytics facade land in both recorders in order, and that feature flags come from
 * the JSON file the remote.config system property points at.
 */
package analytics2

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import config.FeatureFlagProvider
import navigation2.LanguagePrompt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.AnalyticsLogger
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the facade and the stand-in alone, without the app's start
class AnalyticsAndRemoteConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eventsLoggedThroughTheAppFacadeReachFlurryAndFirebase() {
        // The recorders keep events across tests, so they are emptied first for the index checks
        // below.
        AnalyticsLogger.events.clear()
        FirebaseAnalytics.events.clear()

        ads.AnalyticsLogger.fallbackInstance.apply {
            logEvent(context, "detail_info_list_view", hashMapOf("type" to "BMI"))
            logScreenView(context, "detail_info_list_view")
        }

        assertEquals(listOf("detail_info_list_view", "screen_view"), AnalyticsLogger.events.map { it.name })
        assertEquals(mapOf("type" to "BMI"), AnalyticsLogger.events[0].params)
        assertEquals(listOf("detail_info_list_view", "screen_view"), FirebaseAnalytics.events.map { it.name })
        assertEquals("BMI", FirebaseAnalytics.events[0].params.getString("type"))
        // The screen view carries the screen's name under the key screen_view.
        assertEquals("detail_info_list_view", FirebaseAnalytics.events[1].params.getString("screen_view"))
    }

    @Test
    fun aFlagFromTheFileNamedByTheSystemPropertyIsOnAndAMissingOneIsOff() {
        val values = File.createTempFile("remote-config", ".json")
        values.writeText("""{"show_language_after_splash": true, "time_out_splash": 3000}""")
        // Set before the flag readers below are created.
        System.setProperty("remote.config", values.path)
        try {
            assertTrue(LanguagePrompt(context).shouldShowLanguageSelection())
            // is_enable_home_v2 is absent from the file and reads as false, not null.
            assertFalse(FeatureFlagProvider().getBoolean("is_enable_home_v2")!!)
        } finally {
            // Cleared and deleted even when an assertion fails, so later tests do not read this
            // file.
            System.clearProperty("remote.config")
            values.delete()
        }
    }
}
