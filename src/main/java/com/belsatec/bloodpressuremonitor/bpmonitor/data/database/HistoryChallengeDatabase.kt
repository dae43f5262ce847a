package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import storage.BaseDatabase

abstract class HistoryChallengeDatabase : BaseDatabase() {
    abstract fun historyChallengeDao(): HistoryChallengeDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryChallengeDatabase? = null
    }

}
