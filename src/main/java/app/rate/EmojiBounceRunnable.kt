package app.rate

import android.view.View

/** Bounces one emoji once; the emoji shows as selected while it bounces. */
class EmojiBounceRunnable(private val duration: Int, private val view: View) : Runnable {
    override fun run() {
        view.startAnimation(bounceAnimation(duration.toLong(), SelectedAnimationListener(view)))
    }
}
