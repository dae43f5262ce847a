/*
 * Hides the finish Lottie view of the challenge details screen once its animation ends; start,
 * cancel and repeat do nothing. The fragment's binding must be a BaseAnimatedBinding, or the cast
 * in onAnimationEnd throws.
 */
package app.challenge

import android.animation.Animator
import android.view.View
import app.binding.BaseAnimatedBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment

class FinishAnimationListener(fragment: DetailsChallengeFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val binding = fragment.binding as BaseAnimatedBinding
        val v: View = binding.lottieFinish
        v.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private val fragment: DetailsChallengeFragment

    init {
        this.fragment = fragment
    }
}
