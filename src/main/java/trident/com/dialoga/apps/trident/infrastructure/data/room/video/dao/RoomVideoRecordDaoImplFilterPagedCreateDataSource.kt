/*
 * Narrows Room's limit/offset paging source to RoomVideoRecord rows and passes the database,
 * query, transaction flag and watched table names unchanged to the superclass; being abstract, it
 * leaves the cursor-to-row conversion to a subclass.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao

import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteQuery
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord

abstract class RoomVideoRecordDaoImplFilterPagedCreateDataSource(
    db: RoomDatabase,
    query: SupportSQLiteQuery,
    inTransaction: Boolean,
    vararg tables: String,
) : LimitOffsetDataSource<RoomVideoRecord>(db, query, inTransaction, *tables) {
}
