package app.core;

import sqlite.SqliteStatement;

public abstract class InsertAndReturnIdAdapter<T> extends SharedSqlStatement {
    public InsertAndReturnIdAdapter(Database database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, T t);

    /**
     * Returns the row id that executeInsert gives the inserted row.
     */
    public final long insertAndReturnId(T t) {
        SqliteStatement createStatement = createStatement();
        long result;
        try {
            bind(createStatement, t);
            result = createStatement.executeInsert();
        } catch (Throwable e) {
            release(createStatement);
            throw e;
        }
        // hand the shared statement back after a successful run
        if (createStatement == statement) {
            inUse.set(false);
        }
        return result;
    }
}
