/*
 * Declares challenge storage. getChallenges yields Flowable lists, and single inserts, batch
 * inserts through insertAllChallenge, updates and deletions by Int id each return a Completable.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as Flow

@Keep
interface ChallengeDao {
    fun getChallenges(): Flow<List<ChallengeModel>>

    fun insertChallenge(challengeModel: ChallengeModel): Completable

    fun insertAllChallenge(list: List<ChallengeModel>): Completable

    fun deleteChallengeById(id: Int): Completable

    fun updateChallenge(challengeModel: ChallengeModel): Completable
}
