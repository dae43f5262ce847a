/*
 * Marks a view as selected while an animation runs: true on start, false on end.
 */
package app.rate

import android.view.View
import android.view.animation.Animation

class ViewSelectionAnimationListener(private val view: View) : BaseAnimationListener() {
    override fun onAnimationEnd(animation: Animation) {
        view.isSelected = false
    }

    override fun onAnimationStart(animation: Animation) {
        view.isSelected = true
    }
}
