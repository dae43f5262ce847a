/*
 * Declares storage for challenge history entries. getHistoryChallenges yields Flowable lists, and
 * insert, update and delete by Int id each return a Completable for the caller to subscribe to.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as Flow

@Keep
interface HistoryChallengeDao {
    fun getHistoryChallenges(): Flow<List<HistoryChallenge>>

    fun insertHistoryChallenge(historyChallenge: HistoryChallenge): Completable

    fun updateHistoryChallenge(historyChallenge: HistoryChallenge): Completable

    fun deleteHistoryChallengeById(id: Int): Completable
}
