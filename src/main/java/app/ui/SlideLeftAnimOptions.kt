/*
 * Sets only the enter and exit animations, so pop transitions keep the navigation defaults.
 */
package app.ui

import androidx.navigation.AnimBuilder
import com.belsatec.bloodpressuremonitor.bpmonitor.R

object SlideLeftAnimOptions : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = R.anim.slide_in_left
        builder.exit = R.anim.slide_out_right
    }
}
