/*
 * Exercises the challenge list and its detail screen through the UI while checking the database
 * rows behind them. @Before starts the app, moves to the list and waits for its eight cards.
 * Helpers then seed a row with updateChallenge, open it via Continue, and drive its options menu
 * and confirm dialog. Database effects arrive later than the taps that cause them, so every check
 * after a tap goes through waitUntil instead of asserting at once.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import testsupport.AppDriver
import testsupport.AppTest
import java.util.Calendar

/**
 * The 7-day challenges as a user meets them once the app has started: the list, a challenge
 * started and its first day finished, restart and delete from its menu, a finished run in the
 * history. The list is opened on the activity's host.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest : AppTest() {
    private lateinit var app: AppDriver
    /**
     * Only the day of the month, the form in which the rows' startDay and endDay are compared.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    private val challenges get() = ChallengeDatabase.getDatabase(app.activity).challengeDao()
    private val history get() = HistoryChallengeDatabase.getDatabase(app.activity).historyChallengeDao()

    @Before
    fun openTheChallengeList() {
        app = AppDriver().waitPastSplash()
        // Navigates only when the start destination is not already the list.
        if (app.navController.currentDestination?.id != R.id.challengesFragment) {
            app.navController.navigate(R.id.challengesFragment)
        }
        // Eight is the number of challenges the first test then matches title by title.
        waitUntil { cards()?.adapter?.itemCount == 8 }
    }


    @Test
    fun theListShowsTheEightChallengesNotStarted() {
        waitUntil { app.view("btnStart") != null }
        // The rows hold titles as string resource ids, resolved to text here. Their order must
        // match challenge_1 to challenge_8.
        val titles = challenges.getChallenges().blockingFirst().map { app.activity.getString(it.title!!) }
        assertEquals((1..8).map { app.activity.getString(app.activity.resources.getIdentifier("challenge_$it", "string", app.activity.packageName)) }, titles)
        assertTrue(app.texts().containsAll(listOf(titles[0], app.activity.getString(R.string.title_start))))
        assertFalse(app.texts().contains(app.activity.getString(R.string.title_continue)))
    }

    @Test
    fun startingTheFirstChallengeStoresTodayAndFinishingDayOneStoresIt() {
        waitUntil { app.view("btnStart") != null }
        // This first btnStart is the card's button on the list and opens the details. The second,
        // on the details screen, starts the run.
        app.tap("btnStart")
        waitUntil { app.navController.currentDestination?.id == R.id.detailsChallengeFragment }
        app.tap("btnStart")
        waitUntil { first().isStart }
        assertEquals(today, first().startDay)
        assertEquals(app.activity.getString(R.string.title_finish_day, 1), (app.view("btnStart") as TextView).text)

        // Back on the list, a started challenge shows Continue and 0% progress while no day is
        // done.
        app.back()
        waitUntil { app.texts().contains(app.activity.getString(R.string.title_continue)) }
        assertTrue(app.texts().contains("0%"))
        app.tap(app.activity.getString(R.string.title_continue))
        waitUntil { app.navController.currentDestination?.id == R.id.detailsChallengeFragment }
        app.tap("btnStart")
        waitUntil { first().isFinishDay1 }
        assertEquals(app.activity.getString(R.string.title_finish_day, 2), (app.view("btnStart") as TextView).text)
    }

    @Test
    fun restartClearsTheProgressAndStartsOverToday() {
        openFirstWith(started(days = 3, startDay = 1))
        chooseFromTheMenu(R.id.challengeRestart, R.string.title_restart_this_challenge)
        waitUntil { !first().isFinishDay1 }
        // Rebuilding from id, image, title and description leaves every other field at its
        // constructor default. This checks that all day flags and the end day were reset and only
        // the start was set to today.
        assertEquals(ChallengeModel(first().id, first().imageUrl, first().title, first().description, startDay = today, isStart = true), first())
    }

    @Test
    fun deleteAsksThenClearsTheChallengeAndGoesBack() {
        openFirstWith(started(days = 3, startDay = 1))
        chooseFromTheMenu(R.id.challengeDelete, R.string.title_delete_this_challenge)
        waitUntil { !first().isStart }
        // The same check, with isStart and startDay also at their defaults.
        assertEquals(ChallengeModel(first().id, first().imageUrl, first().title, first().description), first())
        waitUntil { app.navController.currentDestination?.id == R.id.challengesFragment }
    }

    @Test
    fun aFinishedRunGoesToTheHistoryOnceAndCanBeDeletedThere() {
        // Six days done, the last one on an earlier day, so the button finishes day seven now.
        openFirstWith(started(days = 6, startDay = 1))
        app.tap("btnStart")
        waitUntil { history.getHistoryChallenges().blockingFirst().isNotEmpty() }
        val run = history.getHistoryChallenges().blockingFirst().single()
        // A run started on day 1 ends today and is tagged with the challenge's title.
        assertEquals(listOf(1, today, first().title), listOf(run.startDay, run.endDay, run.typeChallenge))
        assertTrue(first().isFinishDay7)

        // Back from the history and in again: the run is still stored once.
        openTheHistory()
        app.back()
        openTheHistory()
        // The history still holds only the single run: leaving and reopening it did not add a
        // second copy.
        assertEquals(listOf(run), history.getHistoryChallenges().blockingFirst())
        app.tap("ivDelete")
        assertEquals(app.activity.getString(R.string.content_delete_history_challenge), dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        // Waits for both the stored run and its delete icon to go, since the screen follows the
        // stream.
        waitUntil { history.getHistoryChallenges().blockingFirst().isEmpty() && app.view("ivDelete") == null }
        app.back()
        // With the history empty, the details screen drops its history link.
        waitUntil { app.navController.currentDestination?.id == R.id.detailsChallengeFragment && app.view("tvHistory") == null }
        assertTrue(history.getHistoryChallenges().blockingFirst().isEmpty())
    }

    /** The link shows once the history stream has seen the run. */
    private fun openTheHistory() {
        waitUntil { app.view("tvHistory") != null }
        app.tap("tvHistory")
        waitUntil { app.navController.currentDestination?.id == R.id.historyChallengeFragment && app.view("ivDelete") != null }
    }

    private fun cards() = app.view("rcvChallenges") as RecyclerView?

    private fun first(): ChallengeModel = challenges.getChallenges().blockingFirst().first()

    /**
     * Sets the first `days` flags to true: for days = 3, days 1–3 are finished and 4–6 are not.
     * isFinishDay7 keeps its stored value.
     */
    private fun started(days: Int, startDay: Int) = first().copy(
        isStart = true, startDay = startDay, endDay = 0,
        isFinishDay1 = days >= 1, isFinishDay2 = days >= 2, isFinishDay3 = days >= 3, isFinishDay4 = days >= 4,
        isFinishDay5 = days >= 5, isFinishDay6 = days >= 6,
    )

    private fun openFirstWith(state: ChallengeModel) {
        // The write is awaited before waiting, so Continue can only appear once the list has read
        // this row.
        challenges.updateChallenge(state).blockingAwait()
        waitUntil { app.texts().contains(app.activity.getString(R.string.title_continue)) }
        app.tap(app.activity.getString(R.string.title_continue))
        waitUntil { app.navController.currentDestination?.id == R.id.detailsChallengeFragment }
    }

    private fun chooseFromTheMenu(item: Int, question: Int) {
        app.tap("ivOption")
        // Fires the item directly on the popup that was just shown instead of tapping its view.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        // Lets the confirm dialog appear before its text is read.
        app.idle()
        assertEquals(app.activity.getString(question), dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        // Lets the confirmed action start. Callers still wait for its database effect.
        app.idle()
    }

    /**
     * Reads the message of the most recently shown dialog.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textContent).text.toString()

    /** Reads and writes run on Rx's io threads: runs the main looper until the check holds. */
    private fun waitUntil(check: () -> Boolean) = assertTrue(app.waitUntil(check))
}
