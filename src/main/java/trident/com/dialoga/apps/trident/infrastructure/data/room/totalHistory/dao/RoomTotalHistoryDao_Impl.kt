package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.trident.lambdas.LambdaDispatcher
import app.room.queries.RoomReadQuery
import trident.room.transactions.DaoTransactionBlock
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
class RoomTotalHistoryDao_Impl(
    private val __db: RoomDatabase,
) : RoomTotalHistoryDao {
    /**
     * Because of INSERT OR REPLACE, inserting an existing id overwrites its type and date instead
     * of failing.
     */
    private val __insertAdapterOfRoomHistoryIndex =
        object : EntityInsertAdapter<RoomHistoryIndex>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `HistoryIndex` (`id`,`type`,`date`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RoomHistoryIndex) {
                // Binding indices start at 1 and must follow the column order id, type, date in
                // the statement.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.type)
                statement.bindLong(3, entity.date)
            }
        }

    public override fun observeAll(): Flow<List<RoomHistoryIndex>> {
        // Not run in a transaction; the query re-runs whenever the HistoryIndex table is
        // invalidated.
        return createFlow(__db, false, arrayOf("HistoryIndex"), LambdaDispatcher(14))
    }

    public override suspend fun getFirst(): RoomHistoryIndex? {
        // A read-only call with no transaction. It returns null when no row exists.
        return performSuspending(__db, true, false, LambdaDispatcher(12))
    }

    public override fun clear() {
        // A write inside a transaction that blocks the caller until it commits.
        performBlocking(__db, false, true, LambdaDispatcher(13))
    }

    public override fun count(): Int {
        // The cast requires the block to return an Int row count.
        return performBlocking(__db, true, false, LambdaDispatcher(15)) as Int
    }

    public override suspend fun deleteBefore(timestamp: Int) {
        performSuspending(__db, false, true, RoomReadQuery(timestamp, 2))
    }

    public override suspend fun insert(item: RoomHistoryIndex): Unit =
        performSuspending(__db, false, true, DaoTransactionBlock(8, this, item))

    public override suspend fun insertAll(items: List<RoomHistoryIndex>): Unit =
        performSuspending(__db, false, true, DaoTransactionBlock(9, this, items))

    public override suspend fun getOldest(): RoomHistoryIndex? {
        return performSuspending(__db, true, false, LambdaDispatcher(17))
    }

    public override suspend fun getLatest(): RoomHistoryIndex? {
        return performSuspending(__db, true, false, LambdaDispatcher(16))
    }

    /**
     * Static entry points that let code holding an open connection reach the private insert
     * adapter.
     */
    public companion object {
        @JvmStatic
        public fun insertItem(
            dao: RoomTotalHistoryDao_Impl,
            item: RoomHistoryIndex,
            connection: SQLiteConnection,
        ) {
            dao.__insertAdapterOfRoomHistoryIndex.insert(connection, item)
        }

        @JvmStatic
        public fun insertItems(
            dao: RoomTotalHistoryDao_Impl,
            items: List<RoomHistoryIndex>,
            connection: SQLiteConnection,
        ) {
            // Every item goes through the same replace statement on the given connection.
            dao.__insertAdapterOfRoomHistoryIndex.insert(connection, items)
        }
    }
}
