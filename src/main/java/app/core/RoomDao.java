/*
 * Database type exposing the Room query callback that query runnables report to.
 */
package app.core;

import androidx.room.RoomDatabase.QueryCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomDao implements SupportSQLiteDatabase {
    public QueryCallback helper;

}
