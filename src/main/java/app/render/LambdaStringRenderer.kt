package app.render

import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment
import java.util.Calendar

/**
 * Step of ads6.ChallengeObserver right after a day of a challenge is marked finished (kind 5, the
 * only kind the app creates): today becomes the run's end day, which keeps the next day's button
 * disabled until tomorrow and is the end date a finished run keeps in its history, and the
 * detail screen's button is relabelled. render returns that label.
 */
class LambdaStringRenderer private constructor(private val fragment: DetailsChallengeFragment) {

    fun render(challenge: ChallengeModel): String {
        // Only the day of month is kept, like startDay.
        challenge.endDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        fragment.showNextDayLabel()
        return fragment.binding.contentChallenge.btnStart.text.toString()
    }

    companion object {
        @JvmStatic
        fun create(kind: Int, challenge: ChallengeModel, fragment: DetailsChallengeFragment) =
            LambdaStringRenderer(fragment)
    }
}
