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
@Config(application = Application::class) // MainApplication is not in the build yet
class AnalyticsAndRemoteConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anEventLoggedThroughTheAppReachesFlurryAndFirebase() {
        AnalyticsLogger.events.clear()
        FirebaseAnalytics.events.clear()

        AnalyticsModule(context).logEvent("on_click_tracker_filter", mapOf("filter" to "24h"))

        val flurry = AnalyticsLogger.events.single()
        assertEquals("on_click_tracker_filter", flurry.name)
        assertEquals(mapOf("filter" to "24h"), flurry.params)
        val firebase = FirebaseAnalytics.events.single()
        assertEquals("on_click_tracker_filter", firebase.name)
        assertEquals("24h", firebase.params.getString("filter"))
    }

    @Test
    fun aFlagFromTheFileNamedByTheSystemPropertyIsOnAndAMissingOneIsOff() {
        val values = File.createTempFile("remote-config", ".json")
        values.writeText("""{"show_language_after_splash": true, "time_out_splash": 3000}""")
        System.setProperty("remote.config", values.path)
        try {
            assertTrue(LanguagePrompt(context).shouldShowLanguageSelection())
            assertFalse(FeatureFlagProvider().getBoolean("is_enable_home_v2")!!)
        } finally {
            System.clearProperty("remote.config")
            values.delete()
        }
    }
}
