/*
 * Exercises the settings tab after launch. The remote switch turns on home v2, and the tab is
 * tapped to open settings. Helper extensions type into fields and pick popup-menu items from any
 * window. Another helper finds a bottom sheet by tag, searching through nested fragment managers.
 * Outgoing screens are read from the activity shadow's queue of started intents, which started()
 * drains one intent per call. That makes the order of calls significant. The @After step closes
 * and clears the database singleton between tests.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.data.BloodPressureRepository
import app.data.HealthDataStore
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import config.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppDriver
import testsupport.AppTest
import java.io.File

/**
 * The settings tab's jobs as a user meets them once the app has started (home v2, whose "home"
 * the profile form returns to): the profile, the CSV export and its share, rating the app and
 * the other outgoing rows, and the remove-ads offer for a user without Google Play.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : AppTest() {

    @After
    fun closeDatabase() {
        // also runs on the result of the safe call, so INSTANCE is cleared whether or not there
        // was an open database.
        BloodPressureDatabase.INSTANCE?.close().also { BloodPressureDatabase.INSTANCE = null }
    }

    private fun openSettings(): AppDriver {
        // Home v2 changes where the profile form returns to: homeFragment here, homeV1Fragment
        // when the switch is unset.
        RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", true)
        val app = AppDriver().waitPastSplash()
        // tap returns false when neither an id nor a visible text matches, so a missing tab fails
        // here and not later.
        assertTrue(app.tap("settingFragment"))
        return app
    }

    /**
     * This sets the text directly, with no key events, and throws if the view is missing or is not
     * an EditText.
     */
    private fun AppDriver.type(id: String, text: String) = (view(id) as EditText).setText(text)

    /** Picks an item of the popup menu on screen. */
    private fun AppDriver.choose(item: String) {
        // A popup menu sits in its own window, outside the activity's decor view, so every window
        // root is searched. The first ListView found is used.
        val list = WindowManagerGlobal.getInstance().windowViews.flatMap { AppDriver.visible(it) }
            .filterIsInstance<ListView>().first()
        // This matches by each adapter item's toString and throws if no item has that text.
        val position = (0 until list.count).first { list.adapter.getItem(it).toString() == item }
        // The child view is taken at the item's position. That holds only while the list is
        // unscrolled and every item is laid out.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle(100)
    }

    /**
     * The search is depth-first. This manager's own tag lookup comes first, then each fragment's
     * child manager. It returns the first match, or null.
     */
    private fun find(fm: FragmentManager, tag: String): Fragment? =
        fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }

    /**
     * This throws if no fragment has the tag or its view is not created yet.
     */
    private fun AppDriver.sheet(tag: String): View = find(activity.supportFragmentManager, tag)!!.requireView()

    private fun AppDriver.fillTheProfileAndSave() {
        type("edtName", "Ana")
        type("edtAge", "34")
        tap("ivDropdownGender")
        // Gender is picked from the popup that the dropdown tap opened.
        choose("Female")
        type("edtHeight", "162")
        type("edtWeight", "58")
        tap("btnSave")
    }

    /**
     * Each call removes the intent it returns, so the next call sees the following start.
     */
    private fun AppDriver.started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun theSavedProfileShowsOnTheViewScreen() {
        val app = openSettings()
        app.tap("llUserSetting")
        assertEquals("editUserInformationFragment", app.destinationName())
        app.fillTheProfileAndSave()
        // Saving the form returns to home, not to the profile view.
        assertEquals("homeFragment", app.destinationName())

        app.tap("settingFragment")
        app.tap("llUserSetting")
        assertEquals("userInformationFragment", app.destinationName())
        // Height and weight are shown with one decimal, so "162" typed becomes "162.0 cm".
        assertTrue(app.texts().containsAll(listOf("Ana", "34", "Female", "Height: 162.0 cm", "Weight: 58.0 kg")))
    }

    @Test
    fun onHomeV1TheFormSaveAndTheViewBackArrowReturnHome() {
        val app = AppDriver().waitPastSplash()
        app.tap("settingFragment")
        app.tap("llUserSetting")
        app.fillTheProfileAndSave()
        assertEquals("homeV1Fragment", app.destinationName())

        app.tap("settingFragment")
        app.tap("llUserSetting")
        assertEquals("userInformationFragment", app.destinationName())
        (app.view("toolbar") as Toolbar).children.first { it is ImageButton }.performClick()
        app.idle(100)
        assertEquals("homeV1Fragment", app.destinationName())
    }

    @Test
    fun exportWritesTheProfileAndBothReadingsAndSharesTheFile() {
        val app = openSettings()
        // The profile and both readings go straight into the Koin-provided store and repository
        // instead of through the screens.
        get<HealthDataStore>(HealthDataStore::class.java)
            .saveUserProfile(UserProfile(null, "Ana", 34, 162f, 0f, 58f, "Female", false))
        val readings = get<BloodPressureRepository>(BloodPressureRepository::class.java)
        // blockingAwait returns only once the insert has completed, so both rows exist before
        // export.
        readings.insertBloodPressure(BloodPressure(systolic = 118, diastolic = 76, pulse = 70, createdAt = 1_700_000_000_000, note = "morning")).blockingAwait()
        readings.insertBloodPressure(BloodPressure(systolic = 142, diastolic = 91, pulse = 80, createdAt = 1_700_050_000_000, note = "evening")).blockingAwait()

        app.tap("llUserSetting")
        app.tap("btnExport")
        val file = File(app.activity.filesDir, "My BP Tracker.csv")
        // This polls for up to 750 rounds of 20 ms real sleep, about 15 s, while the file is still
        // empty.
        repeat(750) { if (file.length() == 0L) { Thread.sleep(20); app.idle() } } // readings load on the io thread
        val csv = file.readText()
        // The BMI value is left unchecked; only the header fields before it are fixed.
        assertTrue(csv.startsWith("Name: Ana,Age: 34,Gender: Female,Weight: 58.0 kg,Height: 162.0 cm,BMI: "))
        // Each reading row carries systolic, diastolic, pulse and note in that order, between
        // commas.
        assertTrue(csv.contains(",118,76,70,morning,") && csv.contains(",142,91,80,evening,"))

        app.sheet("ChooseOptionsExportFileBottomSheetDialog").findViewById<View>(R.id.btnShare).performClick()
        val chooser = app.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This is the typed getParcelableExtra overload for API 33 and above. The !! fails if the
        // chooser has no inner intent.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("*/*", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        // The space in the file name is encoded as %20 under the provider's "files" path.
        assertEquals("content://${app.activity.getString(R.string.app_file_provider)}/files/My%20BP%20Tracker.csv", uri.toString())

        // Opened on the phone, the file goes with Android's CSV type and read access.
        app.idle()
        // Export is started a second time, because sharing was a separate choice from opening.
        app.tap("btnExport")
        // The sheet is created asynchronously, so the test waits until its view exists before
        // clicking in it.
        assertTrue(app.waitUntil { find(app.activity.supportFragmentManager, "ChooseOptionsExportFileBottomSheetDialog")?.view != null })
        app.sheet("ChooseOptionsExportFileBottomSheetDialog").findViewById<View>(R.id.btnOpen).performClick()
        val open = app.started()
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The URI and MIME type are compared as one pair, so a failure shows both.
        assertEquals(uri to "text/comma-separated-values", open.data to open.type)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun fiveStarsOpenTheStoreAndTwoStarsTheMailLikeTheOtherOutgoingRows() {
        val app = openSettings()
        fun rate(stars: Int): Intent {
            app.tap("rlRateUs")
            val sheet = app.sheet("RateAppBottomSheetFragment")
            // Stars are the rating bar's children by index, so stars - 1 picks star n.
            sheet.findViewById<ViewGroup>(R.id.ratingBar).getChildAt(stars - 1).performClick()
            sheet.findViewById<View>(R.id.buttonRateApp).performClick()
            app.idle(100)
            // This consumes the intent that the rating produced.
            return app.started()
        }
        val store = rate(5)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.activity.packageName}", store.dataString)
        val mail = rate(2)
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail intent is a send whose selector carries mailto:, which limits the choice to
        // mail apps.
        assertEquals("mailto:", mail.selector!!.dataString)

        app.tap("rlFeedback")
        assertEquals("mailto:", app.started().selector!!.dataString)
        app.tap("rlPolicy")
        assertEquals(Intent.ACTION_VIEW, app.started().action)
        app.tap("rlShare")
        // The share row starts a chooser, and the app link is in the wrapped intent's text.
        val share = app.started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=${app.activity.packageName}"))
    }

    @Test
    fun aPurchaseTapWithoutGooglePlayLeavesTheUserUnpaid() {
        val app = openSettings()
        app.tap("btnRemoveAds")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnRemoveAds).performClick()
        app.idle(100)
        val premium = app.activity.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
        // The read defaults to false, so a missing key also counts as unpaid.
        assertFalse(premium.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false))
        assertTrue(dialog.isShowing)
        assertTrue(app.view("btnRemoveAds")!!.isShown)
    }
}
