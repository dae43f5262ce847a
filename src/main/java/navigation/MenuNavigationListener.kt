/*
 * Reacts to navigation destination changes by checking menu items, holding the menu view weakly so
 * it can be collected.
 */
package navigation

import android.os.Bundle
import android.view.MenuItem
import g1.l_2
import g1.r
import java.lang.ref.WeakReference
import l9.f_2
import r9.e_2

/**
 * Checks the menu item matching the current destination; unregisters itself once the menu view is gone.
 */
class MenuNavigationListener(
    private val menuRef: WeakReference<f_2>,
    private val navController: l_2
) :
    l_2.b_2 {
    override fun a(
        controller: l_2,
        destination: r,
        arguments: Bundle?
    ) {
        val view = menuRef.get()
        // Once the view is collected, the listener removes itself from navController.q and does
        // nothing more.
        if (view == null) {
            navController.q.remove(this)
            return
        }
        var size: Int
        var item: MenuItem
        val menu = view.menu
        var index = 0
        size = menu.size()
        while (index < size) {
            item = menu.getItem(index)
            // Items for which this check fails are left as they are rather than unchecked.
            if (e_2.c(destination, item.itemId)) {
                item.isChecked = true
            }
            index++
        }
    }
}
