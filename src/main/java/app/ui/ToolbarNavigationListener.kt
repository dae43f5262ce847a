package app.ui

import android.view.View
import androidx.fragment.app.Fragment

/** A toolbar navigation click: runs the given action, or goes back one screen when there is none. */
class ToolbarNavigationListener(private val runnable: Runnable?, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        runnable?.run() ?: fragment.popBackStack()
    }
}
