/*
 * Covers the tracker tab of home v1 through its screens. Every test gets a freshly launched app in
 * @Before. Readings enter either through the wheels and the save-then-OK flow, or straight through
 * the Koin repository. Results are read back two ways: from the DAO's first emission, and from the
 * views (list rows, average labels, chart). Screen changes and background database work are not
 * synchronous, so waitFor polls a condition against a 10 s real-time deadline. The @After step
 * closes the database singleton and clears it.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chart.BloodPressureMarkerView
import app.data.BloodPressureRepository
import app.dialog.SuggestRemoveAdsDialog
import app.models.BloodPressureCategory
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.AppTest
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The blood-pressure jobs as a user does them from the home screen's tracker tab: add a reading on
 * the wheels, read the tracker's list and averages, edit, delete, and the full history.
 */
@RunWith(RobolectricTestRunner::class)
class BloodPressureReadingsTest : AppTest() {
    private lateinit var app: AppDriver

    @Before
    fun openTheApp() {
        app = AppDriver().waitPastSplash()
    }

    @After
    fun closeDatabase() {
        BloodPressureDatabase.INSTANCE?.close()
        // Clearing the singleton keeps the next test from being handed this test's closed
        // database.
        BloodPressureDatabase.INSTANCE = null
    }

    @Test
    fun addingAReadingStoresItsCategoryAndTheTrackerShowsIt() {
        addReading(150, 95, 72)

        val stored = readings().single()
        assertEquals(listOf(150, 95, 72), listOf(stored.systolic, stored.diastolic, stored.pulse))
        // The app classifies 150/95 as HYPERTENSIVE2 when it saves; the test never sets the type
        // itself.
        assertEquals(BloodPressureCategory.HYPERTENSIVE2, stored.type)
        // With one reading, each average equals that reading.
        assertEquals(listOf("150", "95", "72"), averages())
        // The average label is coloured by the category of the reading.
        assertEquals(color(R.color.hypertensive2), (app.view("tvAverage") as TextView).currentTextColor)
        assertEquals(listOf("150"), rows().map { it.text("tvSystolic") })
        assertEquals(app.activity.getString(R.string.title_hypertensive2), rows().single().text("tvType"))
        // createdFromResId shows which drawable resource the category badge's background came
        // from.
        assertEquals(R.drawable.bg_hypertensive2, shadowOf(rows().single().findViewById<View>(R.id.llType).background).createdFromResId)
    }

    @Test
    fun theTrackerAveragesEveryReading() {
        addReading(150, 95, 72)
        addReading(118, 76, 65)

        assertEquals(2, rows().size)
        // 268 / 2, 171 / 2 and 137 / 2, each cut to a whole number
        assertEquals(listOf("134", "85", "68"), averages())
    }

    @Test
    fun editingAReadingClassifiesItAgain() {
        addReading(150, 95, 72)
        addReading(118, 76, 65)

        // Tapping a row opens it on the add screen in edit mode.
        rows().first { it.text("tvSystolic") == "150" }.performClick()
        app.idle(100)
        assertEquals(app.activity.getString(R.string.title_edit), (app.view("tvAppbar") as TextView).text.toString())
        turn("wheel_view_systolic", 128)
        turn("wheel_view_diastolic", 78)
        save()

        // The edit leaves pulse 72 alone, so that value still identifies the edited reading.
        val edited = readings().first { it.pulse == 72 }
        assertEquals(listOf(128, 78), listOf(edited.systolic, edited.diastolic))
        // The new values 128/78 move the reading from HYPERTENSIVE2 to ELEVATED.
        assertEquals(BloodPressureCategory.ELEVATED, edited.type)
        // Editing replaces the reading; it does not add another.
        assertEquals(2, readings().size)
    }

    @Test
    fun deletingAReadingLeavesTheOthers() {
        addReading(150, 95, 72)
        addReading(118, 76, 65)

        rows().first { it.text("tvSystolic") == "150" }.performClick()
        app.idle(100)
        app.tap("ivDelete")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits for both the return to home and the list shrinking to one row.
        waitFor { app.destinationName() == "homeV1Fragment" && rows().size == 1 }

        assertEquals(listOf(118), readings().map { it.systolic })
        assertEquals(listOf("118", "76", "65"), averages())
    }

    @Test
    fun theHistoryListsTheReadingsUnderTheirDayAndOpensOne() {
        addReading(150, 95, 72)
        addReading(118, 76, 65)

        app.tap("llAll")
        // Three items means one day header plus the two readings added today.
        waitFor { app.destinationName() == "historyFragment" && list("rcvHistoryByDate").adapter?.itemCount == 3 }
        val history = list("rcvHistoryByDate")
        val items = (0 until history.childCount).map { history.getChildAt(it) }
        assertEquals(app.activity.getString(R.string.title_today), (items[0] as TextView).text.toString())
        // The order of readings within a day is not checked, so a set is compared.
        assertEquals(setOf("150", "118"), items.drop(1).map { it.text("tvSystolic") }.toSet())

        // Item 0 is the header, so item 1 is the first reading row.
        items[1].findViewById<View>(R.id.ivEdit).performClick()
        app.idle(100)
        assertEquals("addBloodPressureFragment", app.destinationName())
        assertEquals(app.activity.getString(R.string.title_edit), (app.view("tvAppbar") as TextView).text.toString())
    }

    @Test
    fun aTimeInTheFutureIsRefused() {
        app.tap("fabAdd")
        app.tap("clDate")
        val sheet = ShadowDialog.getLatestDialog()
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        // The date sheet's picker is set two days ahead before Done.
        sheet.findViewById<android.widget.DatePicker>(R.id.datePicker)
            .updateDate(inTwoDays.get(Calendar.YEAR), inTwoDays.get(Calendar.MONTH), inTwoDays.get(Calendar.DAY_OF_MONTH))
        sheet.findViewById<View>(R.id.btnDone).performClick()
        app.idle(100)

        app.tap("btnSave")

        // The save is refused with a toast of the content_action_save string.
        assertEquals(app.activity.getString(R.string.content_action_save), ShadowToast.getTextOfLatestToast())
        assertEquals("addBloodPressureFragment", app.destinationName())
        assertTrue(readings().isEmpty())
    }

    @Test
    fun leavingTheAddScreenOffersRemovingTheAdsOnce() {
        // The add screen is opened and left twice; the offer must appear once over both visits.
        repeat(2) {
            app.tap("fabAdd")
            app.back()
            waitFor { app.destinationName() == "homeV1Fragment" }
        }

        assertEquals(1, ShadowDialog.getShownDialogs().count { it is SuggestRemoveAdsDialog })
    }

    private fun addReading(systolic: Int, diastolic: Int, pulse: Int) {
        // The count before adding lets the wait below require exactly one more row, both stored
        // and listed.
        val before = readings().size
        app.tap("fabAdd")
        turn("wheel_view_systolic", systolic)
        turn("wheel_view_diastolic", diastolic)
        turn("wheel_view_pulse", pulse)
        save()
        waitFor { readings().size == before + 1 && rows().size == before + 1 }
    }

    /** Save, then OK on the warning that names the category; the screen goes back once stored. */
    private fun save() {
        app.tap("btnSave")
        // OK is pressed on the dialog the save opened; without it nothing is stored.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitFor { app.destinationName() == "homeV1Fragment" }
    }

    private fun turn(wheel: String, value: Int) {
        (app.view(wheel) as WheelView).setDefaultValue(value)
        app.idle()
    }

    /**
     * The averages are read in the order systolic, diastolic, pulse.
     */
    private fun averages() = listOf("tvSystolic", "tvDiastolic", "tvPulse").map { (app.view(it) as TextView).text.toString() }

    private fun list(name: String): RecyclerView = app.view(name) as RecyclerView

    /**
     * Only the rows RecyclerView has laid out count, not every item in its adapter.
     */
    private fun rows(): List<View> = list("rcvHistory").let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * The id is resolved from its resource name within the row's own package.
     */
    private fun View.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName)).text.toString()

    /**
     * This takes the DAO stream's first emission, the readings stored at that moment.
     */
    private fun readings(): List<BloodPressure> =
        BloodPressureDatabase.getDatabase(app.activity).bloodPressureDao().getBloodPressures().blockingFirst()

    private fun color(id: Int) = ContextCompat.getColor(app.activity, id)

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Each round runs 50 ms of looper time, then sleeps 20 ms of real time so background
        // threads can progress.
        while (!condition() && System.currentTimeMillis() < until) {
            app.idle(50)
            Thread.sleep(20)
        }
        // The condition is checked once more after the deadline. The message appears only when it
        // still fails.
        assertTrue("waited 10 s", condition())
    }

    @Test
    fun editingOnlyTheSystolicValueKeepsTheReadingsDate() {
        val yesterday = Calendar.getInstance().apply {
            // This builds yesterday at 08:15:00.000, a time that no date or time rounding by the
            // app would change.
            add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        get<BloodPressureRepository>(BloodPressureRepository::class.java)
            .insertBloodPressure(BloodPressure(systolic = 150, diastolic = 95, pulse = 72, createdAt = yesterday)).blockingAwait()

        app.tap("llAll")
        // Two items means the yesterday header plus the one reading.
        waitFor { list("rcvHistoryByDate").adapter?.itemCount == 2 }
        val day = SimpleDateFormat("MMM dd, yyyy").format(yesterday)
        // The header joins the title_yesterday string and the date formatted as "MMM dd, yyyy" in
        // the default locale.
        assertEquals(app.activity.getString(R.string.title_yesterday) + day, (list("rcvHistoryByDate").getChildAt(0) as TextView).text.toString())
        list("rcvHistoryByDate").getChildAt(1).findViewById<View>(R.id.ivEdit).performClick()
        app.idle(100)
        turn("wheel_view_systolic", 128)
        // save() is not used because it waits for homeV1Fragment, and this edit was opened from
        // the history.
        app.tap("btnSave")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitFor { readings().single().systolic == 128 }

        // Only systolic changed, so the stored createdAt must equal the original time exactly.
        assertEquals(yesterday, readings().single().createdAt)
    }

    @Test
    fun theFilterShowsOnlyTheReadingsItsChoiceNames() {
        val now = System.currentTimeMillis()
        val repository = get<BloodPressureRepository>(BloodPressureRepository::class.java)
        // Types are given explicitly, since the repository path does not go through the save
        // screen.
        repository.insertBloodPressure(BloodPressure(systolic = 150, diastolic = 95, pulse = 72, createdAt = now - 60_000, type = BloodPressureCategory.HYPERTENSIVE2)).blockingAwait()
        repository.insertBloodPressure(BloodPressure(systolic = 118, diastolic = 76, pulse = 65, createdAt = now - 60_000, type = BloodPressureCategory.NORMAL)).blockingAwait()
        // 10 × 86_400_000 ms is ten days back, outside a week.
        repository.insertBloodPressure(BloodPressure(systolic = 160, diastolic = 100, pulse = 80, createdAt = now - 10 * 86_400_000L, type = BloodPressureCategory.HYPERTENSIVE2)).blockingAwait()

        choose(R.string.title_week)
        // The week filter keeps the two readings from a minute ago and drops the ten-day-old one.
        waitFor { shown() == listOf(118, 150) }

        choose(R.string.title_hypertensive_spiner)
        // The hypertensive filter shows 150 and 160, including the old reading, so it does not
        // also keep the week limit.
        waitFor { shown() == listOf(150, 160) }
        val bars = (app.view("barChart") as BarChart).data.getDataSetByIndex(0)
        // The chart's first data set holds one bar per shown reading; its values are sorted
        // because order is not checked.
        assertEquals(listOf(150f, 160f), (0 until bars.entryCount).map { bars.getEntry(it).value }.sorted())
        // 310 / 2, 195 / 2 and 152 / 2
        assertEquals(listOf("155", "97", "76"), averages())
    }

    @Test
    fun aTapOnABarShowsItsReadingInTheMarker() {
        addReading(150, 95, 72)
        val chart = app.view("barChart") as BarChart

        val at = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp at the chart's centre, which makes a tap on the
            // single bar.
            chart.dispatchTouchEvent(MotionEvent.obtain(at, at, it, chart.width / 2f, chart.height / 2f, 0))
        }
        app.idle()
        // The chart fills the marker's text while it draws, so the test draws it once onto a
        // bitmap.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))

        // The marker's mQchTv text gives systolic and diastolic on two lines.
        assertEquals("SYS: 150\nDIA: 95", (chart.marker as BloodPressureMarkerView).mQchTv.text.toString())
    }

    /** Picks the filter by its name in the tracker's spinner. */
    private fun choose(filter: Int) {
        val spinner = app.view("spinner") as Spinner
        // This picks the first entry equal to the string and throws if the spinner has none.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == app.activity.getString(filter) })
        app.idle()
    }

    /** The systolic values of the listed readings, lowest first. */
    private fun shown() = rows().map { it.text("tvSystolic").toInt() }.sorted()
}
