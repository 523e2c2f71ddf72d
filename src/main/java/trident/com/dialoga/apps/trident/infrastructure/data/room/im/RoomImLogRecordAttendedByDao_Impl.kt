/*
 * Implements RoomImLogRecordAttendedByDao against a RoomDatabase. insertAll hands the list to a
 * RoomImLogRecordAttendedByInsertAdapter inside a suspending write. findByLogRecordId prepares a
 * statement, binds the id, steps through the rows and maps each one to a
 * RoomImLogRecordAttendedBy. Both methods go through the same __db, which supplies the connection
 * to each block.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImLogRecordAttendedByDao_Impl(
  __db: RoomDatabase,
) : RoomImLogRecordAttendedByDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfImLogRecordAttendedByEntity:
      RoomImLogRecordAttendedByInsertAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfImLogRecordAttendedByEntity = RoomImLogRecordAttendedByInsertAdapter()
  }

  /**
   * Runs as a write, not read-only, inside a transaction, so the whole list is committed together;
   * an empty list inserts nothing.
   */
  override suspend fun insertAll(entries: List<RoomImLogRecordAttendedBy>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfImLogRecordAttendedByEntity.insert(_connection, entries)
  }

  override fun findByLogRecordId(logRecordID: String): List<RoomImLogRecordAttendedBy> {
    val _sql: String = """
                    SELECT *
                    FROM ImLogRecordAttendedBy
                    WHERE logRecordID = ?
                    ORDER BY attendedByID ASC
        
    """.trimIndent()
    // Runs read-only and outside a transaction, and the block's value becomes the method's return
    // value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, logRecordID)
        // Each column index is looked up by name once, before stepping, and a missing column
        // throws instead of reading the wrong position.
        val _columnIndexOfAttendedByID: Int = getColumnIndexOrThrow(_stmt, "attendedByID")
        val _columnIndexOfLogRecordID: Int = getColumnIndexOrThrow(_stmt, "logRecordID")
        val _columnIndexOfTridentAgentId: Int = getColumnIndexOrThrow(_stmt, "tridentAgentId")
        val _columnIndexOfTms: Int = getColumnIndexOrThrow(_stmt, "tms")
        val _result: MutableList<RoomImLogRecordAttendedBy> = mutableListOf()
        // step() moves to the next matching row and returns false after the last one, so when
        // nothing matches the result is an empty list.
        while (_stmt.step()) {
          val _item: RoomImLogRecordAttendedBy = RoomImLogRecordAttendedBy(
            _stmt.getText(_columnIndexOfAttendedByID),
            _stmt.getText(_columnIndexOfLogRecordID),
            _stmt.getText(_columnIndexOfTridentAgentId),
            _stmt.getText(_columnIndexOfTms)
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object
}
