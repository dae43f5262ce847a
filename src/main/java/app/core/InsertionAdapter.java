/*
 * Binds entities onto a statement obtained from the SharedSqlStatement base and runs an insert for
 * each one, either for a single entity or for every element of an Iterable.
 */
package app.core;

import sqlite.SqliteStatement;

import java.util.Iterator;

public abstract class InsertionAdapter<T> extends SharedSqlStatement {
    public InsertionAdapter(Database database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, T t);

    public final void insertAll(Iterable<? extends T> iterable) {
        SqliteStatement createStatement = createStatement();
        try {
            Iterator<? extends T> it = iterable.iterator();
            while (it.hasNext()) {
                bind(createStatement, it.next());
                createStatement.executeInsert();
            }
        } finally {
            // Release sits in finally, so the statement is handed back whether the loop finishes
            // or throws. An empty iterable still acquires and releases it.
            release(createStatement);
        }
    }

    public final void insert(T t) {
        SqliteStatement createStatement = createStatement();
        try {
            bind(createStatement, t);
            createStatement.executeInsert();
        } catch (Throwable e) {
            release(createStatement);
            throw e;
        }
        // hand the shared statement back after a successful run
        if (createStatement == statement) {
            inUse.set(false);
        }
    }
}
