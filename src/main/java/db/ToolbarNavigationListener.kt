package db

import androidx.fragment.app.Fragment
import app.ui.navigateBack

/** A toolbar navigation action chosen by kind; kind 1, the BMI result's, goes back one screen. */
class ToolbarNavigationListener(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) fragment.navigateBack()
    }
}
