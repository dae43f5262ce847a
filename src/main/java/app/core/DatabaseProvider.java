package app.core;

import sqlite.SqliteOpenHelper;

/**
 * Gives access to the open helper through which the database is reached.
 */
public interface DatabaseProvider {
    SqliteOpenHelper getOpenHelper();
}
