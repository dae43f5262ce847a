package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

abstract class ChallengeDatabase : BaseDatabase() {
    abstract fun challengeDao(): ChallengeDao

    companion object {
        @Volatile
        var instance: ChallengeDatabase? = null

        /**
         * One database per process, built on first use in the file "challenge_db"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): ChallengeDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ChallengeDatabase::class.java, "challenge_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }

}
