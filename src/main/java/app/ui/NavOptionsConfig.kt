/*
 * Navigation-options lambda that applies the SlideInRightAnimOptions transitions.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

object NavOptionsConfig : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(SlideInRightAnimOptions)
    }
}
