/*
 * Defines a Room paging source that pages RoomWidgetLogRecord rows over a raw query using limit
 * and offset. It hands the query, database and table names to LimitOffsetPagingSource, which
 * reloads when those tables change.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

class GetAllPagedSource protected constructor(
    db: RoomDatabase,
    sourceQuery: RoomRawQuery,
    queryTables: Array<String>,
) : LimitOffsetPagingSource<RoomWidgetLogRecord>(sourceQuery, db, *queryTables) {
    protected override suspend fun convertRows(
        definedQuery: RoomRawQuery,
        limit: Int,
    ): List<RoomWidgetLogRecord> {
        throw NullPointerException()
    }
}
