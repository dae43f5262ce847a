/*
 * Handles the challenge details menu. Delete and restart each open a confirmation ChallengeDialog,
 * built with true for delete and false for restart, and its boolean answer goes back to
 * DetailsChallengeFragment.handleConfirmResult together with the fragment. The dialog is shown in
 * the fragment's child fragment manager only while the fragment is added, not detached and has an
 * activity; other item ids do nothing.
 */
package app.challenge

import app.dialog.ChallengeDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment

class ChallengeMenuHandler(private val fragment: DetailsChallengeFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (itemId) {
            R.id.challengeDelete -> {
                val challengeDialog = ChallengeDialog.newInstance(
                    true
                ) { resultAsBoolean: Boolean ->
                    DetailsChallengeFragment.handleConfirmResult(
                        fragment,
                        resultAsBoolean
                    )
                }
                val activity = fragment.activity
                if (fragment.isAdded && !fragment.isDetached && activity != null) {
                    try {
                        // Showing after the fragment manager has saved its state throws
                        // IllegalStateException, which is caught and printed so the tap does not
                        // crash.
                        challengeDialog.show(fragment.childFragmentManager, "DialogBloodPressureNumberFragment")
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                }
            }

            R.id.challengeRestart -> {
                val challengeDialog1 = ChallengeDialog.newInstance(
                    false
                ) { resultAsBoolean: Boolean ->
                    DetailsChallengeFragment.handleConfirmResult(
                        fragment,
                        resultAsBoolean
                    )
                }
                val activity = fragment.activity
                if (fragment.isAdded && !fragment.isDetached && activity != null) {
                    try {
                        challengeDialog1.show(fragment.childFragmentManager, "DialogBloodPressureNumberFragment")
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
