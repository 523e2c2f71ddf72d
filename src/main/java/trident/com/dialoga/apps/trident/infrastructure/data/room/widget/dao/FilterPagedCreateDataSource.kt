/*
 * Declares an abstract base for limit/offset paged reads of RoomWidgetLogRecord rows. It passes
 * the database, query, transaction flag and watched table names unchanged to Room's
 * LimitOffsetDataSource.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteQuery
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

abstract class FilterPagedCreateDataSource(
    db: RoomDatabase,
    query: SupportSQLiteQuery,
    inTransaction: Boolean,
    vararg tables: String,
) : LimitOffsetDataSource<RoomWidgetLogRecord>(db, query, inTransaction, *tables)
