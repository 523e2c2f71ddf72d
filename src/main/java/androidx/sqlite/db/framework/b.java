/*
 * Adapts a Kotlin four-argument function to SQLiteDatabase.CursorFactory, so each newCursor call
 * forwards the database, driver, edit table and query to the delegate.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class b implements SQLiteDatabase.CursorFactory {
    public final Function4 a;

    public b(Function4 delegate) {
        this.a = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // A delegate result that is not a Cursor throws ClassCastException here, while a null
        // result passes through as null.
        return (Cursor) this.a.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
