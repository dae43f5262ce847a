/*
 * Handles a tap on a challenge list item: it logs a click event carrying the title resolved to
 * text, then navigates from the owning fragment to the challenge details screen with the tapped
 * model packed into the navigation arguments.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges

import app.challenge.DetailsChallengeFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import app.ui.logEvent
import app.ui.navigateTo

class ChallengeItemClickHandler(private val fragment: ChallengesFragment) : Function1<ChallengeModel, Unit> {
    override fun invoke(model: ChallengeModel) {
        val titleValue = model.title
        val titleStr = fragment.getString(titleValue ?: 0)
        logEvent(fragment, "click_challenge_item", mapOf("params" to titleStr))
        fragment.navigateTo(R.id.detailsChallengeFragment, DetailsChallengeFragmentArgs(model).toBundle())
    }
}
