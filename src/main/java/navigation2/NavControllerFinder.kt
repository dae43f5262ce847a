/*
 * Finds the NavController for a fragment by trying three sources in order: a NavHostFragment among
 * the fragment, its ancestors or their managers' primary navigation fragments, then the fragment's
 * own view, then its dialog window.
 */
package navigation2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import f8.sa_2
import l8.g2_2
import l8.i2_2

object NavControllerFinder : g2_2 {

    /**
     * Finds the [NavController] of [fragment] through its [NavHostFragment] parents, its view
     * or the window of its dialog.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is NavHostFragment) {
                return current.navController
            }
            // A NavHostFragment set as primary in the manager holding current is found before the
            // walk climbs to the parent.
            val primaryNavFragment = current.parentFragmentManager.primaryNavigationFragment
            if (primaryNavFragment is NavHostFragment) {
                return primaryNavFragment.navController
            }
            current = current.parentFragment
        }

        val view = fragment.view
        if (view != null) {
            return Navigation.findNavController(view)
        }

        // Only a DialogFragment with a dialog window gets here; any other fragment without a view
        // throws.
        val dialogDecorView = (fragment as? DialogFragment)?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
        return Navigation.findNavController(dialogDecorView)
    }

    override fun zza_2(): Any? {
        // reads the holder before the value
        i2_2.b
        return sa_2.d.zza().X()
    }
}
