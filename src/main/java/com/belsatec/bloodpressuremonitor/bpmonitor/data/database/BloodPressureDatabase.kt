/*
 * Holds the blood pressure database and hands out its BloodPressureDao. getDatabase builds it
 * lazily with double-checked locking, re-reading the volatile field inside synchronized so that
 * racing threads build only one instance.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import alarm.BloodPressureDao
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

abstract class BloodPressureDatabase : BaseDatabase() {

    abstract fun bloodPressureDao(): BloodPressureDao

    companion object {
        @Volatile
        var INSTANCE: BloodPressureDatabase? = null

        /**
         * One database per process, built on first use in the file "blood_pressure_database"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): BloodPressureDatabase =
            INSTANCE ?: synchronized(this) {
                // fallbackToDestructiveMigration drops all stored data when the schema version
                // changes without a matching migration.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, BloodPressureDatabase::class.java, "blood_pressure_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
