/*
 * Drives the BMI input screen through the app's UI under Robolectric. Each test reaches the input
 * from home v1's BMI tab, fills the height and weight fields, taps Save, and reads the texts on
 * the result or guideline screen. The two spinners switch units, and one test destroys the
 * activity to check that a fresh start reads the saved result back.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bmi

import android.widget.EditText
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class BmiScreensTest : AppTest() {

    /**
     * The six category labels. A result screen must show exactly one of them.
     */
    private val rows = listOf("Underweight", "Normal", "Overweight", "Obese class I", "Obese class II", "Obese class III")

    /** Home v1's BMI tab, then Calculate. */
    private fun openInput(): AppDriver {
        val app = AppDriver().waitPastSplash()
        app.tap("bmiGuidelineFragment")
        app.tap("buttonCalculate")
        assertEquals("bmiInputFragment", app.destinationName())
        return app
    }

    private fun AppDriver.type(id: String, text: String) {
        (view(id) as EditText).setText(text)
        // Runs pending main-thread work so the screen has reacted to the new text before the next
        // step.
        idle()
    }

    private fun AppDriver.choose(id: String, position: Int) {
        (view(id) as Spinner).setSelection(position)
        idle()
    }

    @Test
    fun centimetresAndKilogramsGiveANormalBmiWithItsHealthyRange() {
        val app = openInput()
        app.type("edtHeight", "175")
        app.type("edtWeight", "70")
        app.tap("btnSave")

        assertEquals("bmiResultFragment", app.destinationName())
        val texts = app.texts()
        // 70 / 1.75² ≈ 22.86, shown rounded to one decimal.
        assertTrue(texts.toString(), "22.9" in texts)
        assertTrue(texts.toString(), "Healthy weight for your height: 61.3 – 76.3 kg" in texts)
        assertEquals(listOf("Normal"), texts.filter { it in rows })
    }

    @Test
    fun feetInchesAndPoundsGiveOverweight() {
        val app = openInput()
        // Position 1 of each spinner is taken as feet and inches for height and pounds for weight.
        // With feet chosen, edtFt takes the feet and edtHeight takes the inches.
        app.choose("spinner", 1)
        app.choose("spinnerWeight", 1)
        app.type("edtFt", "5")
        app.type("edtHeight", "9")
        app.type("edtWeight", "200")
        app.tap("btnSave")

        val texts = app.texts()
        // 5 ft 9 in is 69 in, and 703 × 200 / 69² ≈ 29.53. That value lies in the standard 25–29.9
        // overweight band.
        assertTrue(texts.toString(), "29.5" in texts)
        assertEquals(listOf("Overweight"), texts.filter { it in rows })
    }

    @Test
    fun theGuidelineShowsTheSavedResultAfterARestart() {
        val first = openInput()
        first.type("edtHeight", "175")
        first.type("edtWeight", "70")
        first.tap("btnSave")
        // Destroys the first activity, so the guideline below can show the result only from what
        // was stored.
        first.controller.pause().stop().destroy()

        val app = AppDriver().waitPastSplash()
        app.tap("bmiGuidelineFragment")
        val texts = app.texts()
        assertTrue(texts.toString(), "Healthy weight for your height: 61.3 – 76.3 kg" in texts)
        assertTrue(texts.toString(), "Your weight is in the healthy range." in texts)
    }

    @Test
    fun saveWithTheWeightLeftEmptyStaysOnTheInput() {
        val app = openInput()
        app.type("edtHeight", "175")
        app.tap("btnSave")

        // A save with the weight empty must not navigate away from the input.
        assertEquals("bmiInputFragment", app.destinationName())
    }
}
