package app.rate

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * One bounce of a rating item: it grows by a fifth around its centre and settles back, shaped by
 * TriangleInterpolator.
 */
internal fun bounceAnimation(duration: Long, listener: Animation.AnimationListener): Animation =
    ScaleAnimation(
        1f, 1.2f, 1f, 1.2f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        interpolator = TriangleInterpolator()
        setAnimationListener(listener)
    }
