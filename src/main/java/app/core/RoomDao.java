package app.core;

import room.QueryCallback;
import sqlite.Database;

public final class RoomDao implements Database {
    /**
     * Must be set before a runnable in this package uses it; if it is null, the run fails with
     * NullPointerException.
     */
    public QueryCallback helper;

}
