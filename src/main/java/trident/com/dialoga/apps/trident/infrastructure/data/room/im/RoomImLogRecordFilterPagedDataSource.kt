/*
 * Builds a LimitOffsetDataSource over a query supplied by the caller and registered against the
 * ImLogRecord table.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * false means reads are not wrapped in a transaction; Room watches the named table to invalidate
 * loaded pages.
 */
class RoomImLogRecordFilterPagedDataSource(
    db: RoomDatabase,
    query: SupportSQLiteQuery
) : LimitOffsetDataSource<RoomImLogRecord>(db, query, false, "ImLogRecord")
{

    override fun convertRows(cursor: Cursor): List<RoomImLogRecord> {

        return listOf()
    }

}
