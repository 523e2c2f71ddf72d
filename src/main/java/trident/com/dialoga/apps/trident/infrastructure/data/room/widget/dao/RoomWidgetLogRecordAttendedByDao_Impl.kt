/*
 * Reads and writes attended-by rows for widget log records through Room. The constructor builds
 * one insert adapter, and insertAll reuses it for every write. findAttendedByLogRecordId prepares
 * a parameterized select, maps each row into an entity and closes the statement afterwards.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
@StabilityInferred(parameters = 0)
public class RoomWidgetLogRecordAttendedByDao_Impl(
  __db: RoomDatabase,
) : RoomWidgetLogRecordAttendedByDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomWidgetLogRecordAttendedBy: EntityInsertAdapter<RoomWidgetLogRecordAttendedBy>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomWidgetLogRecordAttendedBy = RoomWidgetLogRecordAttendedByInsertAdapter()
  }

  /**
   * The whole list is written inside one write transaction. Because the adapter uses INSERT OR
   * REPLACE, a row that clashes on a key overwrites the stored one.
   */
  public override suspend fun insertAll(records: List<RoomWidgetLogRecordAttendedBy>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidgetLogRecordAttendedBy.insert(_connection, records)
  }

  public override fun findAttendedByLogRecordId(logRecordID: String): List<RoomWidgetLogRecordAttendedBy> {
    val _sql: String = "SELECT * FROM WidgetLogRecordAttendedBy WHERE logRecordID = ?"
    // Runs as a blocking, read-only query without a transaction, so the caller waits for the full
    // list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, logRecordID)
        // Column positions are resolved by name once, before stepping. A missing column throws
        // instead of being read from a wrong index.
        val _cursorIndexOfAttendedById: Int = getColumnIndexOrThrow(_stmt, "attendedByID")
        val _cursorIndexOfLogRecordId: Int = getColumnIndexOrThrow(_stmt, "logRecordID")
        val _cursorIndexOfTridentAgentId: Int = getColumnIndexOrThrow(_stmt, "tridentAgentId")
        val _cursorIndexOfTms: Int = getColumnIndexOrThrow(_stmt, "tms")
        val _result: MutableList<RoomWidgetLogRecordAttendedBy> = mutableListOf()
        // Each step yields one row. When nothing matches, the result is an empty list, not null.
        while (_stmt.step()) {
          val _item: RoomWidgetLogRecordAttendedBy
          val _tmpAttendedById: String = _stmt.getText(_cursorIndexOfAttendedById)
          val _tmpLogRecordId: String = _stmt.getText(_cursorIndexOfLogRecordId)
          val _tmpTridentAgentId: String = _stmt.getText(_cursorIndexOfTridentAgentId)
          val _tmpTms: String = _stmt.getText(_cursorIndexOfTms)
          _item = RoomWidgetLogRecordAttendedBy(_tmpAttendedById,_tmpLogRecordId,_tmpTridentAgentId,_tmpTms)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object
}
