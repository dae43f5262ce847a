package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition
import config.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppDriver
import testsupport.AppTest

/**
 * The blood-sugar jobs, from the dashboard's blood-sugar tile on, as a user does them, and the
 * category rule at the borders of a condition's ranges.
 */
@RunWith(RobolectricTestRunner::class)
class BloodSugarTest : AppTest() {
    private lateinit var app: AppDriver

    @Before
    fun openTheOverview() {
        RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", "true")
        app = AppDriver().waitPastSplash()
        app.idle(500)
        assertTrue(app.tap("clBloodSugar"))
        waitFor("the overview") { app.destinationName() == "bloodSugarFragment" }
    }

    @After
    fun tearDown() {
        RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", "")
        BloodSugarDatabase.instance?.close().also { BloodSugarDatabase.instance = null }
        ConditionDatabase.INSTANCE?.close().also { ConditionDatabase.INSTANCE = null }
    }

    @Test
    fun addingAFastingReadingStoresTheCategoryOfItsRangesAndTheOverviewListsIt() {
        addReading("126", "Fasting") {
            // The category dialog asks for the picture of its own category.
            val picture = dialogView("ivTypeBs").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            assertTrue("$picture", "bs_diabetes.png" in picture.toString())
        }

        // 126 mg/dL is 7.0 mmol/L, the first value of the Fasting diabetes range.
        val stored = readings().single()
        assertEquals(TypeCondition.FASTING, stored.typeCondition)
        assertEquals(TypeBloodSugar.DIABETES, stored.typeBloodSugar)
        assertEquals(7.0f, stored.concentrationMMol)
        waitFor("the reading on the overview") { "126.0" in app.texts() }
        assertTrue("Diabetes · Fasting" in app.texts())
    }

    @Test
    fun switchingTheReadingToMmolShowsItAs7OnTheOverview() {
        addReading("126", "Fasting")
        openReading("Diabetes · Fasting")

        assertTrue(app.tap("tvMmoll"))
        assertEquals("7.0", (app.view("edtBloodSugar") as EditText).text.toString())
        save()

        waitFor("the reading in mmol/L") { "7.0" in app.texts() && "mmol/l" in app.texts() }
    }

    @Test
    fun editingTheReadingTo90MakesItNormal() {
        addReading("126", "Fasting")
        openReading("Diabetes · Fasting")

        type("edtBloodSugar", "90")
        save()

        waitFor("the edited reading") { readings().singleOrNull()?.typeBloodSugar == TypeBloodSugar.NORMAL }
        assertEquals(90f, readings().single().concentrationMgdL)
        waitFor("it on the overview") { "Normal · Fasting" in app.texts() }
    }

    @Test
    fun deletingTheReadingRemovesIt() {
        addReading("126", "Fasting")
        openReading("Diabetes · Fasting")

        assertTrue(app.tap("ivDelete"))
        dialogView("tvOk").performClick()
        app.idle(100)

        waitFor("no reading left") { readings().isEmpty() && app.destinationName() == "bloodSugarFragment" }
        waitFor("an empty list") { "126.0" !in app.texts() }
    }

    @Test
    fun theHistoryFilteredByAConditionListsOnlyItsReadings() {
        addReading("100", "Fasting")
        addReading("150", "Asleep")
        addReading("80", "Fasting")
        assertTrue(app.tap("llAll"))
        waitFor("the history") { app.destinationName() == "allBsHistoryFragment" }

        assertTrue(app.tap("rlFilter"))
        chooseInDialog("Asleep")

        waitFor("only the Asleep reading") { "150.0" in app.texts() && "100.0" !in app.texts() && "80.0" !in app.texts() }
        assertEquals(listOf("Diabetes · Asleep"), app.texts().filter { " · " in it })
    }

    @Test
    fun aTargetRangeWithLowAboveNormalIsRefused() {
        openTheFastingRange("tvMmoll")

        (dialogView("edtRangeLow") as EditText).setText("6")
        (dialogView("edtRangeNormal") as EditText).setText("5")
        app.idle(100)

        assertFalse(dialogView("btnDone").isEnabled)
        val fasting = ConditionDatabase.getDatabase(RuntimeEnvironment.getApplication()).conditionDao()
            .getConditions().blockingFirst().single { it.typeCondition == TypeCondition.FASTING.ordinal }
        assertEquals(4.0f, fasting.low)
        assertEquals(5.5f, fasting.normal)
    }

    @Test
    fun aNormalValueAboveDiabetesIsMarkedAsTypedEvenWithTheLowFieldCleared() {
        openTheFastingRange("tvMgDl")

        // Fasting in mg/dL: 72 / 99 / 126.
        (dialogView("edtRangeLow") as EditText).setText("")
        (dialogView("edtRangeNormal") as EditText).setText("140")
        app.idle(100)

        val error = ContextCompat.getDrawable(app.activity, R.drawable.bg_edit_range_error)!!.constantState
        assertEquals(error, dialogView("edtRangeNormal").background.constantState)
    }

    @Test
    fun aValueOnABorderOfTheConditionRangesTakesTheHigherCategory() {
        // Fasting: 4.0 / 5.5 / 7.0 mmol/L, that is 72 / 99 / 126 mg/dL.
        assertTrue(app.tap("fabAdd"))
        assertTrue(app.tap("rlCondition"))
        chooseInDialog("Fasting")
        val mgdl = listOf(
            "71.9" to TypeBloodSugar.LOW, "72" to TypeBloodSugar.NORMAL, "98.9" to TypeBloodSugar.NORMAL,
            "99" to TypeBloodSugar.PRE_DIABETES, "125.9" to TypeBloodSugar.PRE_DIABETES, "126" to TypeBloodSugar.DIABETES,
        )
        for ((value, expected) in mgdl) assertEquals("$value mg/dL", expected, categoryOf(value))

        assertTrue(app.tap("tvMmoll"))
        val mmol = listOf(
            "3.9" to TypeBloodSugar.LOW, "4.0" to TypeBloodSugar.NORMAL, "5.4" to TypeBloodSugar.NORMAL,
            "5.5" to TypeBloodSugar.PRE_DIABETES, "6.9" to TypeBloodSugar.PRE_DIABETES, "7.0" to TypeBloodSugar.DIABETES,
        )
        for ((value, expected) in mmol) assertEquals("$value mmol/L", expected, categoryOf(value))
    }

    @Test
    fun bothUnitWordsReadOnTheirButtonsAndTheChosenOneStandsOut() {
        assertTrue(app.tap("fabAdd"))
        for ((chosen, other) in listOf("tvMgDl" to "tvMmoll", "tvMmoll" to "tvMgDl")) {
            assertTrue(app.tap(chosen))
            val words = listOf(chosen, other).map { app.view(it) as TextView }
            for (word in words) assertTrue("${word.text} on its button", ColorUtils.calculateContrast(word.currentTextColor, word.backgroundTintList!!.defaultColor) >= 3.0)
            assertNotEquals(words[0].currentTextColor, words[1].currentTextColor)
        }
    }

    @Test
    fun eachTargetRangeRowShowsItsOwnRange() {
        openTheFastingRange("tvMgDl")

        val rows = listOf("llUnder", "llNormal", "llOver", "llDiabetes").map { row ->
            AppDriver.visible(dialogView(row)).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }
        }
        assertEquals(listOf(listOf("Low"), listOf("Normal", "72 –"), listOf("Pre-diabetes", "99 –"), listOf("Diabetes", "126")), rows)
    }

    /** The add screen in the unit tapped, its target ranges, then the Fasting row's dialog. */
    private fun openTheFastingRange(unit: String) {
        assertTrue(app.tap("fabAdd"))
        assertTrue(app.tap(unit))
        assertTrue(app.tap("rlEditRange"))
        waitFor("the target ranges") { app.destinationName() == "editTargetRangeFragment" }
        waitFor("the conditions") { app.viewWithText("Fasting") != null }
        tapRow(app.viewWithText("Fasting")!!)
    }

    /** The category the add screen would store the typed value with. */
    private fun categoryOf(value: String): TypeBloodSugar? {
        type("edtBloodSugar", value)
        return (screen() as AddBloodSugarFragment).buildSugarFromInput()?.typeBloodSugar
    }

    private fun addReading(value: String, condition: String, inCategoryDialog: () -> Unit = {}) {
        assertTrue(app.tap("fabAdd"))
        assertTrue(app.tap("rlCondition"))
        chooseInDialog(condition)
        type("edtBloodSugar", value)
        save(inCategoryDialog)
    }

    /** Save, then the category dialog's button; the screen goes back once the reading is stored. */
    private fun save(inCategoryDialog: () -> Unit = {}) {
        assertTrue(app.tap("btnSave"))
        inCategoryDialog()
        dialogView("btnOk").performClick()
        waitFor("the overview") { app.destinationName() == "bloodSugarFragment" }
    }

    /** Taps the history row that shows this category and condition. */
    private fun openReading(category: String) {
        waitFor("the reading") { app.viewWithText(category) != null }
        tapRow(app.viewWithText(category)!!)
        waitFor("the edit screen") { app.destinationName() == "addBloodSugarFragment" }
    }

    private fun chooseInDialog(name: String) {
        waitFor("the conditions") { dialogViewWithText(name) != null }
        tapRow(dialogViewWithText(name)!!)
        dialogView("btnDone").performClick()
        app.idle(100)
    }

    /** A list row takes the tap, not the text in it. */
    private fun tapRow(text: View) {
        var row = text
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        app.idle(100)
    }

    private fun type(name: String, text: String) {
        (app.view(name) as EditText).setText(text)
        app.idle(100)
    }

    private fun readings(): List<BloodSugar> =
        BloodSugarDatabase.getDatabase(RuntimeEnvironment.getApplication()).bloodSugarDao().getBloodSugars().blockingFirst()

    private fun screen(): Fragment =
        (app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun dialogRoot(): View {
        val dialog = screen().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return dialog.dialog!!.window!!.decorView
    }

    private fun dialogView(name: String): View {
        val id = app.activity.resources.getIdentifier(name, "id", app.activity.packageName)
        return AppDriver.visible(dialogRoot()).first { it.id == id }
    }

    private fun dialogViewWithText(text: String): View? =
        AppDriver.visible(dialogRoot()).firstOrNull { it is android.widget.TextView && it.text.toString() == text }

    /** Room and the view model work on their own threads; the screen catches up on the main looper. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(750) {
            app.idle(20)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("no $what; screen ${app.destinationName()}: ${app.texts()}")
    }
}
