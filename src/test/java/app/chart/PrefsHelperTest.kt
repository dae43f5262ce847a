package app.chart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MainApplication is not in the build yet
class PrefsHelperTest {
    @Test
    fun flagsAndStringsLandInTheSharedPreferencesFile() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsHelper()
        prefs.putBoolean(context, "is_first_user_bs", true)
        prefs.putString(context, "select_language", "es")
        assertTrue(prefs.getBoolean(context, "is_first_user_bs"))
        assertEquals("es", context.getSharedPreferences("SHARED_PREF_NAME", 0).getString("select_language", null))
        assertEquals("", prefs.getString(context, "missing"))
    }
}
