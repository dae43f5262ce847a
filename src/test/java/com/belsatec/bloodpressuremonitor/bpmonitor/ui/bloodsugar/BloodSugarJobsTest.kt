package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppDriver

/** The blood-sugar jobs, from the dashboard's blood-sugar tile on, as a user does them. */
@Ignore("until MainApplication and the dashboard (CategoryFragment, FragmentNavigationRunnable) are in the build")
@RunWith(RobolectricTestRunner::class)
class BloodSugarJobsTest {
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
        stopKoin()
        RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", "")
        BloodSugarDatabase.instance?.close().also { BloodSugarDatabase.instance = null }
        ConditionDatabase.INSTANCE?.close().also { ConditionDatabase.INSTANCE = null }
    }

    @Test
    fun addingAFastingReadingStoresTheCategoryOfItsRangesAndTheOverviewListsIt() {
        addReading("126", "Fasting")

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
        openReading("126.0")

        assertTrue(app.tap("tvMmoll"))
        assertEquals("7.0", (app.view("edtBloodSugar") as EditText).text.toString())
        save()

        waitFor("the reading in mmol/L") { "7.0" in app.texts() && "mmol/l" in app.texts() }
    }

    @Test
    fun editingTheReadingTo90MakesItNormal() {
        addReading("126", "Fasting")
        openReading("126.0")

        type("edtBloodSugar", "90")
        save()

        waitFor("the edited reading") { readings().singleOrNull()?.typeBloodSugar == TypeBloodSugar.NORMAL }
        assertEquals(90f, readings().single().concentrationMgdL)
        waitFor("it on the overview") { "Normal · Fasting" in app.texts() }
    }

    @Test
    fun deletingTheReadingRemovesIt() {
        addReading("126", "Fasting")
        openReading("126.0")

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
        assertTrue(app.tap("fabAdd"))
        assertTrue(app.tap("tvMmoll"))
        assertTrue(app.tap("rlEditRange"))
        waitFor("the target ranges") { app.destinationName() == "editTargetRangeFragment" }
        waitFor("the conditions") { app.viewWithText("Fasting") != null }
        tapRow(app.viewWithText("Fasting")!!)

        (dialogView("edtRangeLow") as EditText).setText("6")
        (dialogView("edtRangeNormal") as EditText).setText("5")
        app.idle(100)

        assertFalse(dialogView("btnDone").isEnabled)
        val fasting = ConditionDatabase.getDatabase(RuntimeEnvironment.getApplication()).conditionDao()
            .getConditions().blockingFirst().single { it.typeCondition == TypeCondition.FASTING.ordinal }
        assertEquals(4.0f, fasting.low)
        assertEquals(5.5f, fasting.normal)
    }

    private fun addReading(value: String, condition: String) {
        assertTrue(app.tap("fabAdd"))
        assertTrue(app.tap("rlCondition"))
        chooseInDialog(condition)
        type("edtBloodSugar", value)
        save()
    }

    /** Save, then the category dialog's button; the screen goes back once the reading is stored. */
    private fun save() {
        assertTrue(app.tap("btnSave"))
        dialogView("btnOk").performClick()
        waitFor("the overview") { app.destinationName() == "bloodSugarFragment" }
    }

    private fun openReading(value: String) {
        waitFor("the reading") { app.viewWithText(value) != null }
        tapRow(app.viewWithText(value)!!)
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
        repeat(300) {
            app.idle(20)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("no $what; screen ${app.destinationName()}: ${app.texts()}")
    }
}
