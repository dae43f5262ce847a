/*
 * Runs the profile wizard with home v2 and onboarding enabled. It goes from Get Started through
 * sex, age, height and weight to the success screen and home, then checks the four answers in
 * shared preferences.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import android.content.Context
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class NewUserWizardTest : AppTest() {
    @Test
    fun theWizardSavesSexAgeHeightAndWeightAndEndsOnHome() {
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", true)
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_on_boarding", true)
        val app = AppDriver().waitPastSplash()
        app.tap("btnGetStart")
        assertEquals("sexFragment", app.destinationName())

        app.tap("btnMale")
        assertEquals("ageFragment", app.destinationName())
        // Each triple fills a field, taps Next and names the screen expected next.
        for ((field, value, next) in listOf(
            Triple("edtAge", "40", "tallFragment"),
            Triple("edtTall", "175", "weightFragment"),
            Triple("edtWeight", "70", "successFragment")
        )) {
            (app.view(field) as EditText).setText(value)
            app.tap("btnNext")
            assertEquals(next, app.destinationName())
        }
        app.tap("btnSuccess")
        assertEquals("homeFragment", app.destinationName())

        // All four answers are stored as strings, including the numbers.
        val prefs = app.activity.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
        assertEquals(
            listOf("male", "40", "175", "70"),
            listOf("SEX", "AGE", "HEIGHT", "WEIGHT").map { prefs.getString(it, null) }
        )
    }
}
