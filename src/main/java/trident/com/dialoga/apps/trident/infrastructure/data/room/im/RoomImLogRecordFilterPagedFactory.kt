/*
 * Gives the paging library a new RoomImLogRecordFilterPagedDataSource on each create call, and
 * every source shares the same database and query.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

class RoomImLogRecordFilterPagedFactory(
    private val db: RoomDatabase,
    private val query: SupportSQLiteQuery
):  DataSource.Factory<Int, RoomImLogRecord>() {


    override fun create(
    ): DataSource<Int, RoomImLogRecord> {
        // A fresh source is returned per call because a DataSource cannot be reused once it has
        // been invalidated.
        return RoomImLogRecordFilterPagedDataSource(db, query)
    }
}
