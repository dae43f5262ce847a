/*
 * Checks the language screen that a remote switch puts right after the splash. Each test turns the
 * switch on before it launches the app, so the splash routes to that screen. Picking Spanish saves
 * the choice in shared preferences and finishes the activity with a restart intent. A second
 * AppDriver then stands for the next launch and must come up in Spanish. Skipping stores English
 * and goes on to home v1. The @After step puts the default locale back to US, so later tests still
 * read English labels.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.content.Context
import android.os.LocaleList
import android.view.View
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver
import testsupport.AppTest
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest : AppTest() {
    @After
    fun englishAgain() {
        // This runs after every test, including a failed one. Otherwise a Spanish locale left by
        // the first test would change the texts that later tests match on.
        LocaleList.setDefault(LocaleList(Locale.US))
    }

    @Test
    fun choosingSpanishSavesItAndTheNextStartIsInSpanish() {
        // The value is set before the activity is built, so it is already in place when the splash
        // decides where to route.
        config.RemoteConfig.getInstance().setRemoteValue("show_language_after_splash", true)
        val app = AppDriver().waitPastSplash()
        assertEquals("languageFragment", app.destinationName())
        // First launch: no way back, only a choice or skip.
        assertNotNull(app.view("tvSkip"))

        // The click goes to the label's parent view, the row, not to the label itself. The !!
        // fails at once if no visible text reads "Spanish".
        app.viewWithText("Spanish")!!.parent.let { it as View }.performClick()
        // This lets the click's posted work, the preference write and the restart, run on the main
        // looper.
        app.idle(100)

        val prefs = app.activity.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
        assertEquals("es", prefs.getString("LANGUAGE_SELECTED", null))
        assertTrue(prefs.getBoolean("select_language", false))
        // The app restarts into the new language, without a second splash ad.
        val restart = shadowOf(app.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The default is true, so a missing extra fails this check. Only an explicit false passes.
        assertFalse(restart.getBooleanExtra("PREF_SHOULD_SHOW_FULL_SPLASH", true))
        assertTrue(app.activity.isFinishing)

        // A fresh driver builds a new MainActivity. The saved preferences stay, because both
        // launches share the same test application.
        val next = AppDriver().waitPastSplash()
        assertEquals("homeV1Fragment", next.destinationName())
        // The first argument prints every on-screen text when "Registro" is missing.
        assertTrue(next.texts().toString(), next.texts().contains("Registro"))
        val tabs = (next.view("bottomNavigationView") as BottomNavigationView).menu
        // Bottom tab titles are read by menu index, so this also checks their order.
        assertEquals(listOf("Registro", "IMC", "Información", "Recordatorio", "Ajustes"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    @Test
    fun skippingChoosesEnglishAndRoutesOnLikeTheSplash() {
        config.RemoteConfig.getInstance().setRemoteValue("show_language_after_splash", true)
        val app = AppDriver().waitPastSplash()
        app.tap("tvSkip")
        val prefs = app.activity.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
        // Skipping writes "en" even though the user never picked a language.
        assertEquals("en", prefs.getString("LANGUAGE_SELECTED", null))
        // The home v2 switch is not set, so the route after skipping ends on home v1.
        assertEquals("homeV1Fragment", app.destinationName())
    }
}
