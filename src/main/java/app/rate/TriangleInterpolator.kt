/*
 * Rises linearly from 0 to 1 over the first half, then falls to -0.5 at the end; for example, 0.75
 * maps to 0.25.
 */
package app.rate

import android.view.animation.Interpolator

class TriangleInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input < 0.5f) {
            input / 0.5f
        } else {
            (input - 0.5f) / 0.5f * -1.5f + 1.0f
        }
    }
}
