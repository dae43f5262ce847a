package com.belsatec.bloodpressuremonitor.bpmonitor.data.database

import androidx.annotation.Keep
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase as BaseDatabase

@Keep
abstract class AlarmDatabase : BaseDatabase() {
    abstract fun alarmDao(): AlarmDao

    companion object {
        @Volatile
        var instance: AlarmDatabase? = null

        /**
         * One database per process, built on first use in the file "alarm_database"; the DI providers
         * share this field.
         */
        fun getDatabase(context: Context): AlarmDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AlarmDatabase::class.java, "alarm_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }

}
