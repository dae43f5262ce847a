/*
 * Declares the challenge defaults and the first-user flag that ChallengeRepositoryImpl checks
 * before seeding.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel

interface ChallengeSource {
    fun getDefaultChallenges(): List<ChallengeModel>

    fun isFirstUser(): Boolean

    fun setFirstUser(firstUser: Boolean)
}
