/*
 * Declares alarm storage. getAlarms yields a Flowable of alarm lists, while insert, update,
 * delete-by-id and delete-all each return a Completable that reports completion or error.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as Flow

@Keep
interface AlarmDao {

    fun getAlarms(): Flow<List<AlarmModel>>

    fun insertAlarm(alarmModel: AlarmModel): Completable

    fun deleteAllAlarm(): Completable

    fun updateAlarm(alarmModel: AlarmModel): Completable

    fun deleteAlarmByID(id: Int): Completable
}
