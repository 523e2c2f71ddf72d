/*
 * Forwards the framework's database-corruption notification to the open-helper callback's c
 * method, after looking up the wrapped database for the corrupted object through the shared
 * reference holder.
 */
package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class CorruptionHandler(
    private val callback: SupportSQLiteOpenHelper.Callback,
    private val dbRefHolder: FrameworkSQLiteOpenHelper.DBRefHolder,
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        val refHolder = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRefHolder, dbObj)
        callback.c(refHolder)
    }
}
