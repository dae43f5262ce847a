package app.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements b0_2.a_2 {

    public static final EventsPayloadEncodingMigration INSTANCE = new EventsPayloadEncodingMigration();

    @Override
    public final void a(SQLiteDatabase db) {
        // Reads the schema constant; the value itself is not used.
        String schemaSql = b0_2.e;
        // Existing rows get NULL for payload_encoding since no default is given.
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
