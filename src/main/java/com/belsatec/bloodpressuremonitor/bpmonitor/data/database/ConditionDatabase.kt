package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

abstract class ConditionDatabase : BaseDatabase() {
    abstract fun conditionDao(): ConditionDao

    companion object {
        @Volatile
        var INSTANCE: ConditionDatabase? = null

        /**
         * One database per process, built on first use in the file "condition_db"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): ConditionDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, ConditionDatabase::class.java, "condition_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }

}
