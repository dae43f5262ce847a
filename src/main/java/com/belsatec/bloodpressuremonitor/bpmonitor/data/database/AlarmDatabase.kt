package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import storage.BaseDatabase

@Keep
abstract class AlarmDatabase : BaseDatabase() {
    abstract fun alarmDao(): AlarmDao

    companion object {
        @Volatile
        private var instance: AlarmDatabase? = null
    }

}
