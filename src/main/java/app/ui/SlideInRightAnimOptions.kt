/*
 * Sets all four transitions: forward moves slide the new screen in from the right, and pops
 * reverse the motion.
 */
package app.ui

import androidx.navigation.AnimBuilder
import com.belsatec.bloodpressuremonitor.bpmonitor.R

object SlideInRightAnimOptions : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = R.anim.slide_in_right
        builder.exit = R.anim.slide_out_left
        builder.popEnter = R.anim.slide_in_left
        builder.popExit = R.anim.slide_out_right
    }
}
