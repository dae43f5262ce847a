package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import storage.BaseDatabase

abstract class ConditionDatabase : BaseDatabase() {
    abstract fun conditionDao(): ConditionDao

    companion object {
        @Volatile
        private var INSTANCE: ConditionDatabase? = null
    }

}
