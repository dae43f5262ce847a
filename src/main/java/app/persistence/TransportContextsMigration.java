/*
 * Adds a BLOB extras column to transport_contexts and replaces the backend/priority index with a
 * unique index over backend_name, priority and extras.
 */
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements b0_2.a_2 {

    public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

    @Override
    public final void a(SQLiteDatabase db) {
        // Reads the schema constant; the value itself is not used.
        String schemaSql = b0_2.e;
        // The column has to exist before the unique index below can refer to it.
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL(
                "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts"
                        + "(backend_name, priority, extras)");
        // The old index is dropped only after its replacement has been created.
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
