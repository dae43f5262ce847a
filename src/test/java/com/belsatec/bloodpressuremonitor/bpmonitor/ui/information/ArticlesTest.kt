/*
 * Follows the information articles from their lists to the detail screen, comparing what is shown
 * with the articles the repository returns. rows() collects the on-screen items of any
 * InformationAdapter list. tapRow() clicks a row's list item root, and shownTitle() reads the
 * opened article's title. The tests cover the hypertension tab on home v1, full tab titles under
 * native text measuring, a category on home v2, leaving an article by back and by the toolbar
 * arrow, and opening a related article.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InformationAdapter
import app.data.InformationRepositoryImpl
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppDriver
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class ArticlesTest : AppTest() {

    /**
     * Builds its own repository on the activity as the source of expected titles and contents.
     */
    private fun articles(app: AppDriver) = InformationRepositoryImpl(app.activity).getInformationList()

    /** The article rows on screen; the tab pager keeps its neighbour pages laid out off screen. */
    private fun rows(app: AppDriver): List<View> = AppDriver.visible(app.activity.window.decorView).filter {
        (it.parent as? RecyclerView)?.adapter is InformationAdapter && it.getGlobalVisibleRect(Rect())
    }

    /**
     * Reads the title text inside a list row.
     */
    private fun titleOf(row: View) = row.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** Taps a list row (the row, not its text, takes the tap). */
    private fun tapRow(app: AppDriver, row: View) {
        var v = row
        // Climbs to the item root, whose parent is the list. The row must lie inside a
        // RecyclerView.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        app.idle(100)
    }

    /**
     * Reads the article title on the detail screen.
     */
    private fun shownTitle(app: AppDriver) = (app.view("tvTitle2") as TextView).text.toString()

    @Test
    fun theHypertensionTabListsOnlyHypertensionArticlesAndATapShowsOne() {
        val app = AppDriver().waitPastSplash()
        app.tap("nav_information")
        val tabs = app.view("tabLayout") as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Hypertension" }.view.performClick()
        // Leaves time for the pager to settle on the chosen tab.
        app.idle(500)

        val hypertension = articles(app).filter { it.isOfType("Hypertension") }.map { app.activity.getString(it.title) }
        val shown = rows(app).map { titleOf(it) }
        assertTrue(shown.isNotEmpty())
        // The shown titles need only be a subset, because the list may hold more than fits on
        // screen.
        assertTrue(shown.toString(), hypertension.containsAll(shown))

        tapRow(app, rows(app).first())
        assertEquals("fragmentDetailsInformation", app.destinationName())
        // Finds the article by its displayed title so that its body text can be checked.
        val article = articles(app).first { app.activity.getString(it.title) == shown.first() }
        assertEquals(shown.first(), shownTitle(app))
        assertTrue(app.activity.getString(article.content) in app.texts())
    }

    /** Real text measuring (native graphics), so a title wider than its tab is cut as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInformationTabsShowTheirFullTitles() {
        val app = AppDriver().waitPastSplash()
        app.tap("nav_information")
        val tabs = app.view("tabLayout") as TabLayout
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }
            .map { tab -> tab.children.filterIsInstance<TextView>().first { it.isShown } }
        assertEquals(9, titles.size)
        for (title in titles) {
            // An ellipsis count of zero on the last line means the title was not cut.
            assertEquals(title.text.toString(), 0, title.layout.getEllipsisCount(title.layout.lineCount - 1))
        }
    }

    /** A tall screen, so all three category cards fit below the avatar once it has loaded. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aV2CategoryListsItsArticlesAndOpensOne() {
        // Home v2 offers the categories on a tab of their own.
        config.RemoteConfig.getInstance().setRemoteValue("is_enable_home_v2", true)
        val app = AppDriver().waitPastSplash()
        app.tap("informationV2Fragment")
        app.waitUntil { app.viewWithText("Weight & BMI") != null }
        // The text view is passed, and tapRow climbs to its card in the list.
        tapRow(app, app.viewWithText("Weight & BMI")!!)
        app.idle(500)

        assertEquals("detailsCategoryInformationFragment", app.destinationName())
        // The category's articles are those of type Bmi.
        val bmi = articles(app).filter { it.isOfType("Bmi") }.map { app.activity.getString(it.title) }
        val shown = rows(app).map { titleOf(it) }
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.toString(), bmi.containsAll(shown))

        tapRow(app, rows(app).first())
        assertEquals("fragmentDetailsInformation", app.destinationName())
        assertEquals(shown.first(), shownTitle(app))
        app.back()
        assertEquals("detailsCategoryInformationFragment", app.destinationName())
    }

    @Test
    fun backAndTheArrowLeaveAnArticleForItsList() {
        val app = AppDriver().waitPastSplash()
        app.tap("nav_information")
        app.idle(500)
        tapRow(app, rows(app).first())
        app.back()
        // Back from the article returns to home v1 with its information tabs still shown.
        assertEquals("homeV1Fragment", app.destinationName())
        assertTrue(app.view("tabLayout") != null)

        tapRow(app, rows(app).first())
        (app.view("toolbar") as Toolbar).children.first { it is ImageButton }.performClick()
        // Lets the up arrow, the toolbar's ImageButton child, act. It must return to the list the
        // same way back does.
        app.idle(100)
        assertEquals("homeV1Fragment", app.destinationName())
    }

    @Test
    fun aRelatedArticleOpensItsOwnDetail() {
        val app = AppDriver().waitPastSplash()
        app.tap("nav_information")
        app.idle(500)
        tapRow(app, rows(app).first())
        val opened = shownTitle(app)

        // On the detail screen, the first InformationAdapter row on screen is a related article,
        // which must differ from the one opened.
        val related = titleOf(rows(app).first())
        assertNotEquals(opened, related)
        tapRow(app, rows(app).first())
        assertEquals("fragmentDetailsInformation", app.destinationName())
        assertEquals(related, shownTitle(app))
    }
}
