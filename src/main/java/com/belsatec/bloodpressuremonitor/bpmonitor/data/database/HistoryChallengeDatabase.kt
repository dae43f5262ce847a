/*
 * Holds the challenge history database and its HistoryChallengeDao, built once per process through
 * the companion's double-checked getDatabase.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

abstract class HistoryChallengeDatabase : BaseDatabase() {
    abstract fun historyChallengeDao(): HistoryChallengeDao

    companion object {
        @Volatile
        var instance: HistoryChallengeDatabase? = null

        /**
         * One database per process, built on first use in the file "history_challenge_db"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): HistoryChallengeDatabase =
            instance ?: synchronized(this) {
                // The inner check repeats the outer one under the lock, so a thread that waited
                // does not build a second instance. Using applicationContext keeps the static
                // field from holding an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, HistoryChallengeDatabase::class.java, "history_challenge_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }

}
