/*
 * Gives animation listeners an empty repeat callback, so subclasses only handle start and end.
 */
package app.rate

import android.view.animation.Animation

abstract class BaseAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }
}
