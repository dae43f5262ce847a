/*
 * Marks a view as selected only while an animation runs: it is set when the animation starts and
 * cleared when it ends.
 */
package app.rate

import android.view.View
import android.view.animation.Animation

class SelectedAnimationListener(private val view: View) : BaseAnimationListener() {
    override fun onAnimationEnd(animation: Animation) {
        view.isSelected = false
    }

    override fun onAnimationStart(animation: Animation) {
        view.isSelected = true
    }
}
