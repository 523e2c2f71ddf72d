/*
 * Declares a LimitOffsetPagingSource over a RoomRawQuery and a list of tables supplied by the
 * caller, which Room watches to invalidate the source.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource

class RoomImLogRecordGetAllPagedSource
    /**
     * The constructor is protected, so code outside the class cannot construct it; the tables are
     * spread into the vararg parameter.
     */
    protected constructor(
        db: RoomDatabase,
        sourceQuery: RoomRawQuery,
        queryTables: Array<String>
    ) : LimitOffsetPagingSource<RoomImLogRecord>(sourceQuery, db, *queryTables)
{

    override suspend fun convertRows(query: RoomRawQuery, size: Int): List<RoomImLogRecord> {

            // Rows are not converted by this source.
            throw NullPointerException()

    }

}
