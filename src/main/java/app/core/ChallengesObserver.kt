package app.core

import androidx.lifecycle.Observer
import app.challenge.ChallengeComparator
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.ChallengesFragment

/**
 * Hands each new list of challenges to the list screen's adapter, started challenges first
 * (ChallengeComparator; the sort is stable, so the table order stays within each group).
 */
class ChallengesObserver(private val fragment: ChallengesFragment) : Observer<List<ChallengeModel>> {
    override fun onChanged(value: List<ChallengeModel>) {
        fragment.adapter.submitList(value.sortedWith(ChallengeComparator()))
    }
}
