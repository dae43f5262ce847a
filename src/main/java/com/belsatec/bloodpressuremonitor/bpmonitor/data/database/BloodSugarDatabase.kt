package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

abstract class BloodSugarDatabase : BaseDatabase() {
    abstract fun bloodSugarDao(): BloodSugarDao

    companion object {
        @Volatile
        var instance: BloodSugarDatabase? = null

        /**
         * One database per process, built on first use in the file "sugar_db"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): BloodSugarDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, BloodSugarDatabase::class.java, "sugar_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }

}
