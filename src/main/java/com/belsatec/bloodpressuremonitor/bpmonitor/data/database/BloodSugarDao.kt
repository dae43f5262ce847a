/*
 * Declares blood sugar storage. Reads yield Flowable lists, either all rows or those selected by
 * the start and end Long values. Insert, update and delete by Long id return Completables.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as Flow

@Keep
interface BloodSugarDao {
    fun getBloodSugars(): Flow<List<BloodSugar>>

    fun insertBloodSugar(bloodSugar: BloodSugar?): Completable

    fun deleteBloodSugarById(id: Long): Completable

    fun updateBloodSugar(bloodSugar: BloodSugar?): Completable

    fun getBloodSugarWithTime(start: Long, end: Long): Flow<List<BloodSugar>>
}
