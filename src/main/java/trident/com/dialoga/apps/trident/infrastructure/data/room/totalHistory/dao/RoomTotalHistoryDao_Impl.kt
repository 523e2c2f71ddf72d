/*
 * Implements the history DAO by running each query on a connection supplied by Room's
 * performSuspending, performBlocking or createFlow helpers. Reads pass read-only true and no
 * transaction, while writes pass read-only false and run inside a transaction. Every row read goes
 * through readRows, which binds an optional LIMIT, resolves columns by name and builds
 * RoomHistoryIndex objects. Both insert paths share one adapter whose statement is INSERT OR
 * REPLACE, so an existing id is overwritten rather than rejected. Each prepared statement is
 * closed in a finally block, even when stepping throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
class RoomTotalHistoryDao_Impl(
    private val __db: RoomDatabase,
) : RoomTotalHistoryDao {
    /**
     * Binds an entity's id, type and date to placeholders 1, 2 and 3, in the same order as the
     * column list in createQuery.
     */
    private val __insertAdapterOfRoomHistoryIndex =
        object : EntityInsertAdapter<RoomHistoryIndex>() {
            // Because id is the primary key, inserting a duplicate id replaces the stored row
            // instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `HistoryIndex` (`id`,`type`,`date`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RoomHistoryIndex) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.type)
                statement.bindLong(3, entity.date)
            }
        }

    /**
     * The flow runs the query again and emits the whole newest-first list each time Room reports a
     * write to the HistoryIndex table.
     */
    public override fun observeAll(): Flow<List<RoomHistoryIndex>> {
        return createFlow(__db, false, arrayOf("HistoryIndex")) { _connection ->
            readRows(_connection, "SELECT * FROM HistoryIndex ORDER BY date DESC", null)
        }
    }

    /**
     * Binds 1 to the LIMIT placeholder and takes the single row; firstOrNull yields null on an
     * empty table.
     */
    public override suspend fun getFirst(): RoomHistoryIndex? {
        return performSuspending(__db, true, false) { _connection ->
            readRows(_connection, "SELECT * FROM HistoryIndex ORDER BY date DESC LIMIT ?", 1L).firstOrNull()
        }
    }

    public override fun clear() {
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM HistoryIndex")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * COUNT(*) always returns one row, so the 0 branch covers only a step that produces nothing;
     * the Long is narrowed to Int.
     */
    public override fun count(): Int {
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM HistoryIndex")
            try {
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteBefore(timestamp: Int) {
        // Deletes the given number of oldest rows by date. The LIMIT sits in the id subquery
        // because standard SQLite builds reject LIMIT on DELETE.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM HistoryIndex\n        WHERE id IN (\n            SELECT id FROM HistoryIndex\n            ORDER BY date ASC\n            LIMIT ?\n        )\n    ")
            try {
                // The value is bound as a row count, not a time. For example, 3 deletes the three
                // rows with the smallest dates, and a count above the row total deletes every row.
                _stmt.bindLong(1, timestamp.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Routes through the companion helper so the insert runs inside the write transaction opened
     * by performSuspending.
     */
    public override suspend fun insert(item: RoomHistoryIndex): Unit =
        performSuspending(__db, false, true) { _connection -> insertItem(this, item, _connection) }

    /**
     * All items are written in one transaction, so if one insert throws, the batch is not
     * committed.
     */
    public override suspend fun insertAll(items: List<RoomHistoryIndex>): Unit =
        performSuspending(__db, false, true) { _connection -> insertItems(this, items, _connection) }

    public override suspend fun deleteById(id: String) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM HistoryIndex WHERE id = ?")
            try {
                _stmt.bindText(1, id)
                // If no row has this id, nothing is deleted and no error is raised.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row with the smallest date, or null when the table is empty.
     */
    public override suspend fun getOldest(): RoomHistoryIndex? {
        return performSuspending(__db, true, false) { _connection ->
            readRows(_connection, "SELECT * FROM HistoryIndex ORDER BY date ASC LIMIT ?", 1L).firstOrNull()
        }
    }

    public override suspend fun getLatest(): RoomHistoryIndex? {
        return performSuspending(__db, true, false) { _connection ->
            readRows(_connection, "SELECT * FROM HistoryIndex ORDER BY date DESC LIMIT ?", 1L).firstOrNull()
        }
    }

    /**
     * A null _limit means the SQL has no placeholder, as in observeAll; a non-null value is bound
     * to placeholder 1.
     */
    private fun readRows(_connection: SQLiteConnection, _sql: String, _limit: Long?): List<RoomHistoryIndex> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (_limit != null) {
                _stmt.bindLong(1, _limit)
            }
            // Column positions are looked up once before the loop, and the lookup throws if the
            // result set lacks a column.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<RoomHistoryIndex> = mutableListOf()
            // step returns true for each row in turn, so the list keeps the ORDER BY of the query.
            while (_stmt.step()) {
                _result.add(RoomHistoryIndex(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfType), _stmt.getLong(_columnIndexOfDate)))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * These static helpers take the DAO as an argument so they can reach its private insert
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
            dao.__insertAdapterOfRoomHistoryIndex.insert(connection, items)
        }
    }
}
