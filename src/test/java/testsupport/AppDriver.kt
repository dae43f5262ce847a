package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Opens the app as Android does (MainApplication, then MainActivity) and acts on it as a user:
 * taps views, goes back, reads the screen. Time only moves when [idle] is called.
 */
class AppDriver(val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) {
    val activity: MainActivity get() = controller.get()

    val navController: NavController get() = Navigation.findNavController(activity, R.id.navHostFragment)

    /** Runs the main looper for the given time, timers included. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the splash run until it has routed on, at most the given time. */
    fun waitPastSplash(maxMillis: Long = 30_000): AppDriver {
        var waited = 0L
        while (navController.currentDestination?.id == R.id.splashFragment && waited < maxMillis) {
            idle(250)
            waited += 250
        }
        return this
    }

    /** Runs the main looper, giving background work real time too, until check holds (at most 15 s, for a loaded machine). */
    fun waitUntil(check: () -> Boolean): Boolean {
        repeat(750) {
            if (check()) return true
            idle(20)
            Thread.sleep(20)
        }
        return check()
    }

    fun view(name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return if (id == 0) null else visible(activity.window.decorView).firstOrNull { it.id == id }
    }

    fun viewWithText(text: String): View? =
        visible(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text }

    fun tap(nameOrText: String): Boolean {
        val v = view(nameOrText) ?: viewWithText(nameOrText) ?: return false
        v.performClick()
        idle(100)
        return true
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(100)
    }

    /** The texts on screen, top to bottom, as a person would read them. */
    fun texts(): List<String> = visible(activity.window.decorView)
        .filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    fun destinationName(): String {
        val id = navController.currentDestination?.id ?: return "(none)"
        return activity.resources.getResourceEntryName(id)
    }

    companion object {
        fun visible(v: View): List<View> {
            if (v.visibility != View.VISIBLE) return emptyList()
            val out = mutableListOf(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) out += visible(v.getChildAt(i))
            return out
        }
    }
}
