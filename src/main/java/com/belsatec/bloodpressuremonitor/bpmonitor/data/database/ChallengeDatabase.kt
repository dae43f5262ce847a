package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import storage.BaseDatabase

abstract class ChallengeDatabase : BaseDatabase() {
    abstract fun challengeDao(): ChallengeDao

    companion object {
        @Volatile
        private var INSTANCE: ChallengeDatabase? = null
    }

}
