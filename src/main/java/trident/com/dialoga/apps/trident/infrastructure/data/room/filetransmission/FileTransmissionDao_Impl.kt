/*
 * Implements the file transfer DAO on a RoomDatabase. Insert binds the entity fields into a
 * prepared INSERT OR REPLACE through a reusable adapter and runs it in a suspending write
 * transaction. The lookup is wrapped in a Room flow that watches the FileTransmissionState table,
 * so each write to that table re-runs the query and emits the mapped row or null.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FileTransmissionDao_Impl(
    __db: RoomDatabase,
) : FileTransmissionDao {
  private val db: RoomDatabase

  /**
   * Built once in init and reused for every insert; the column order in its SQL must match the
   * bind indexes.
   */
  private val __insertAdapterOfRoomFileTransmissionState:
      EntityInsertAdapter<RoomFileTransmissionState>
  init {
    this.db = __db
    this.__insertAdapterOfRoomFileTransmissionState = object :
        EntityInsertAdapter<RoomFileTransmissionState>() {
      // OR REPLACE makes a second insert with the same messageId overwrite the earlier row instead
      // of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FileTransmissionState` (`messageId`,`conversationId`,`progress`,`state`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomFileTransmissionState) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.conversationId)
        statement.bindLong(3, entity.progress.toLong())
        statement.bindLong(4, entity.state.toLong())
      }
    }
  }

  /**
   * The arguments false, true request a writable connection inside a transaction.
   */
  public override suspend fun insert(state: RoomFileTransmissionState): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfRoomFileTransmissionState.insert(_connection, state)
  }

  public override fun observeByConversationId(conversationId: String): Flow<RoomFileTransmissionState?> {
    val _sql: String = "SELECT * FROM FileTransmissionState WHERE conversationId = (?)"
    // The table name array is what Room watches for changes; a table added to the query but not
    // listed here would not trigger new emissions.
    return createFlow(db, false, arrayOf("FileTransmissionState")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, conversationId)
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _result: RoomFileTransmissionState?
        if (_stmt.step()) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
          val _tmpProgress: Int
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          // The constructor order is messageId, progress, state, conversationId, which differs
          // from the column order.
          _result = RoomFileTransmissionState(_tmpMessageId,_tmpProgress,_tmpState,_tmpConversationId)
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
