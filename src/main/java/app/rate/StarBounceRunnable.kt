package app.rate

import android.view.View

/** Bounces one star once; the star shows as selected while it bounces. */
class StarBounceRunnable(private val duration: Int, private val view: View) : Runnable {
    override fun run() {
        view.startAnimation(bounceAnimation(duration.toLong(), ViewSelectionAnimationListener(view)))
    }
}
