package app.core;

import java.util.List;

import sqlite.Program;

public final class ItemHolder implements Program {
    /**
     * Passed as the bind-argument list when a query runs against a RoomDao.
     */
    public List<Object> items;
}
