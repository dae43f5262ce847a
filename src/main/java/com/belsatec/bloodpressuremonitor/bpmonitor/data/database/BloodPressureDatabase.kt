package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import alarm.BloodPressureDao
import storage.BaseDatabase

abstract class BloodPressureDatabase : BaseDatabase() {

    abstract fun bloodPressureDao(): BloodPressureDao

    companion object {
        @Volatile
        private var INSTANCE: BloodPressureDatabase? = null
    }
}
