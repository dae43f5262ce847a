/*
 * Declares a single accessor for the SQLite open helper behind a database.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
