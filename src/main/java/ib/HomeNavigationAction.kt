package ib

import androidx.fragment.app.Fragment
import app.ui.navigateHome

/**
 * Runs once the interstitial shown on leaving a screen is closed or failed. Kind 1, the only one
 * the app creates, is the back of the challenge list: it goes back to the home screen.
 */
class HomeNavigationAction(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> fragment.navigateHome()
        }
    }
}
