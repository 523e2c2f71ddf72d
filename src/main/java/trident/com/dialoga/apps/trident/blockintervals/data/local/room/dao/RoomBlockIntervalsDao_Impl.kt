/*
 * Runs the DAO's insert and read against the BlockIntervals table through Room's suspending
 * connection helper. insert hands an entity to an adapter that binds its four fields into an
 * INSERT OR REPLACE statement, so a row with an existing id is overwritten rather than rejected.
 * getAll steps a SELECT over every row and builds one entity per row.
 */
package trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class RoomBlockIntervalsDao_Impl(
  private val __db: RoomDatabase,
) : RoomBlockIntervalsDao {
  private val __insertAdapterOfRoomBlockIntervals: EntityInsertAdapter<RoomBlockIntervals> = object
      : EntityInsertAdapter<RoomBlockIntervals>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `BlockIntervals` (`id`,`source`,`start`,`end`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RoomBlockIntervals) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.source)
      statement.bindLong(3, entity.start)
      statement.bindLong(4, entity.end)
    }
  }

  /**
   * Runs as a write inside a transaction, whereas getAll runs read-only without one.
   */
  public override suspend fun insert(roomBlockIntervals: RoomBlockIntervals): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomBlockIntervals.insert(_connection, roomBlockIntervals)
  }

  public override suspend fun getAll(): List<RoomBlockIntervals> {
    val _sql: String = "SELECT * FROM BlockIntervals"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed indexes assume SELECT * returns columns in the declared order id, source, start,
        // end, the same order the adapter binds them.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfSource: Int = 1
        val _columnIndexOfStart: Int = 2
        val _columnIndexOfEnd: Int = 3
        val _result: MutableList<RoomBlockIntervals> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list, which the
        // data store turns into null.
        while (_stmt.step()) {
          val _item: RoomBlockIntervals
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpEnd: Long
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          _item = RoomBlockIntervals(_tmpId,_tmpSource,_tmpStart,_tmpEnd)
          _result.add(_item)
        }
        _result
      } finally {
        // Closes the statement even when reading a column throws.
        _stmt.close()
      }
    }
  }

  public companion object
}
