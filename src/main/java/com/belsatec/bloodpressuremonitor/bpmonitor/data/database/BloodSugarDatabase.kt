package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import storage.BaseDatabase

abstract class BloodSugarDatabase : BaseDatabase() {
    abstract fun bloodSugarDao(): BloodSugarDao

    companion object {
        @Volatile
        private var INSTANCE: BloodSugarDatabase? = null
    }

}
