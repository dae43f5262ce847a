/*
 * Declares condition storage, with reads as a Flowable list and single inserts, batch inserts and
 * updates as Completables. It offers no delete operation.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as Flow

@Keep
interface ConditionDao {
    fun getConditions(): Flow<List<Condition>>

    fun insertAllCondition(conditions: List<Condition>): Completable

    fun insertCondition(conditions: Condition): Completable

    fun updateCondition(condition: Condition?): Completable
}
