/*
 * Builds framework SQLite cursors for a support query. When the framework hands over the compiled
 * query, the factory binds the support query's arguments onto it and then wraps it in a cursor.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

internal class FrameworkCursorFactory(private val query: SupportSQLiteQuery) :
    Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        sqLiteDatabase: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        sqLiteQuery: SQLiteQuery?,
    ): SQLiteCursor {
        // sqLiteQuery must not be null. A null value throws NullPointerException before anything
        // is bound.
        query.bindTo(FrameworkSQLiteProgram(sqLiteQuery!!))
        return SQLiteCursor(driver, editTable, sqLiteQuery)
    }
}
