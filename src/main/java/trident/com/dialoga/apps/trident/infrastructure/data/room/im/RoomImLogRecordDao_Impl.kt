/*
 * Implements RoomImLogRecordDao on a RoomDatabase. insert passes the record to a
 * RoomImLogRecordInsertAdapter inside a suspending write transaction. observeById and get run the
 * same id query and map the row in the same way; observeById wraps the query in a Flow that reruns
 * it, while get runs it once on the calling thread. Every method goes through __db, which supplies
 * the connection and tracks table changes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImLogRecordDao_Impl(
  __db: RoomDatabase,
) : RoomImLogRecordDao {
  private val __db: RoomDatabase

  /**
   * Created once per DAO and reused for every insert; it holds the INSERT OR REPLACE text and the
   * column binding.
   */
  private val __insertAdapterOfRoomImLogRecord: RoomImLogRecordInsertAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfRoomImLogRecord = RoomImLogRecordInsertAdapter()
  }

  /**
   * Runs as a write inside a transaction; an existing row with the same id is replaced as a whole,
   * so null fields in record overwrite earlier values with NULL.
   */
  override suspend fun insert(record: RoomImLogRecord): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomImLogRecord.insert(_connection, record)
  }

  /**
   * Each time the block is evaluated it prepares a fresh statement, so each emission reflects the
   * current row, or null once the row is gone.
   */
  override fun observeById(id: String): Flow<RoomImLogRecord?> {
    val _sql: String = "SELECT * FROM ImLogRecord WHERE id = ? LIMIT 1"
    // Because the whole ImLogRecord table is watched, any write to it reruns the query, even a
    // write to another id; false means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("ImLogRecord")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices start at 1, and this query has only one placeholder.
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // All fourteen indices are resolved by name before stepping, and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfImUserId: Int = getColumnIndexOrThrow(_stmt, "imUserId")
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfClientType: Int = getColumnIndexOrThrow(_stmt, "clientType")
        val _columnIndexOfSortTimestamp: Int = getColumnIndexOrThrow(_stmt, "sortTimestamp")
        val _columnIndexOfImTimestampLogin: Int = getColumnIndexOrThrow(_stmt, "imTimestampLogin")
        val _columnIndexOfImTimestampStart: Int = getColumnIndexOrThrow(_stmt, "imTimestampStart")
        val _columnIndexOfImTimestampAccepted: Int = getColumnIndexOrThrow(_stmt, "imTimestampAccepted")
        val _columnIndexOfImTimestampEnd: Int = getColumnIndexOrThrow(_stmt, "imTimestampEnd")
        val _columnIndexOfImTimestampResponseTime: Int = getColumnIndexOrThrow(_stmt, "imTimestampResponseTime")
        val _columnIndexOfImTimestampDuration: Int = getColumnIndexOrThrow(_stmt, "imTimestampDuration")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfHasThotAssistData: Int = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
        // A primary-key match with LIMIT 1 yields at most one row, so a single step() decides
        // between a record and null.
        val _result: RoomImLogRecord?
        if (_stmt.step()) {
          // Nullable columns are checked with isNull first, because getLong on NULL returns 0.
          // imTimestampResponseTime is read as a long and narrowed with toInt. hasThotAssistData
          // is true for any nonzero value: 1 becomes true and 0 becomes false.
          _result = RoomImLogRecord(
            _stmt.getText(_columnIndexOfId),
            if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            _stmt.getText(_columnIndexOfImUserId),
            _stmt.getText(_columnIndexOfHistoryId),
            _stmt.getText(_columnIndexOfClientType),
            _stmt.getLong(_columnIndexOfSortTimestamp),
            _stmt.getLong(_columnIndexOfImTimestampLogin),
            _stmt.getLong(_columnIndexOfImTimestampStart),
            if (_stmt.isNull(_columnIndexOfImTimestampAccepted)) null else _stmt.getLong(_columnIndexOfImTimestampAccepted),
            if (_stmt.isNull(_columnIndexOfImTimestampEnd)) null else _stmt.getLong(_columnIndexOfImTimestampEnd),
            if (_stmt.isNull(_columnIndexOfImTimestampResponseTime)) null else _stmt.getLong(_columnIndexOfImTimestampResponseTime).toInt(),
            if (_stmt.isNull(_columnIndexOfImTimestampDuration)) null else _stmt.getLong(_columnIndexOfImTimestampDuration),
            _stmt.getText(_columnIndexOfBot),
            _stmt.getLong(_columnIndexOfHasThotAssistData).toInt() != 0
          )
        } else {
          // When no row has this id, including after a delete, the result is null and nothing
          // throws.
          _result = null
        }
        _result
      } finally {
        // The statement is closed whatever happens, so each evaluation of the Flow uses its own
        // statement.
        _stmt.close()
      }
    }
  }

  /**
   * Repeats observeById's query and row mapping, so any column change has to be made in both
   * places.
   */
  override fun `get`(id: String): RoomImLogRecord? {
    val _sql: String = "SELECT * FROM ImLogRecord WHERE id = ? LIMIT 1"
    // Runs read-only and outside a transaction, and blocks the calling thread until the row is
    // read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfImUserId: Int = getColumnIndexOrThrow(_stmt, "imUserId")
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfClientType: Int = getColumnIndexOrThrow(_stmt, "clientType")
        val _columnIndexOfSortTimestamp: Int = getColumnIndexOrThrow(_stmt, "sortTimestamp")
        val _columnIndexOfImTimestampLogin: Int = getColumnIndexOrThrow(_stmt, "imTimestampLogin")
        val _columnIndexOfImTimestampStart: Int = getColumnIndexOrThrow(_stmt, "imTimestampStart")
        val _columnIndexOfImTimestampAccepted: Int = getColumnIndexOrThrow(_stmt, "imTimestampAccepted")
        val _columnIndexOfImTimestampEnd: Int = getColumnIndexOrThrow(_stmt, "imTimestampEnd")
        val _columnIndexOfImTimestampResponseTime: Int = getColumnIndexOrThrow(_stmt, "imTimestampResponseTime")
        val _columnIndexOfImTimestampDuration: Int = getColumnIndexOrThrow(_stmt, "imTimestampDuration")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfHasThotAssistData: Int = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
        val _result: RoomImLogRecord?
        if (_stmt.step()) {
          _result = RoomImLogRecord(
            _stmt.getText(_columnIndexOfId),
            if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            _stmt.getText(_columnIndexOfImUserId),
            _stmt.getText(_columnIndexOfHistoryId),
            _stmt.getText(_columnIndexOfClientType),
            _stmt.getLong(_columnIndexOfSortTimestamp),
            _stmt.getLong(_columnIndexOfImTimestampLogin),
            _stmt.getLong(_columnIndexOfImTimestampStart),
            if (_stmt.isNull(_columnIndexOfImTimestampAccepted)) null else _stmt.getLong(_columnIndexOfImTimestampAccepted),
            if (_stmt.isNull(_columnIndexOfImTimestampEnd)) null else _stmt.getLong(_columnIndexOfImTimestampEnd),
            if (_stmt.isNull(_columnIndexOfImTimestampResponseTime)) null else _stmt.getLong(_columnIndexOfImTimestampResponseTime).toInt(),
            if (_stmt.isNull(_columnIndexOfImTimestampDuration)) null else _stmt.getLong(_columnIndexOfImTimestampDuration),
            _stmt.getText(_columnIndexOfBot),
            _stmt.getLong(_columnIndexOfHasThotAssistData).toInt() != 0
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
