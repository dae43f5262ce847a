/*
 * Query program that carries its bound argument values in items, for query callbacks.
 */
package app.core;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteProgram;

public abstract class ItemHolder implements SupportSQLiteProgram {
    public List<Object> items;
}
