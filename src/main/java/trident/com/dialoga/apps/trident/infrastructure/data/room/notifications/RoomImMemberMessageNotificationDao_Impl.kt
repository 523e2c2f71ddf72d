/*
 * Implements the member notification DAO over a RoomDatabase with prepared SQLite statements, each
 * run through performBlocking, which blocks until the connection work finishes. Writes request a
 * writable connection inside a transaction, and the read requests a read-only one without a
 * transaction. Inserts use one adapter built in init, while the two deletes and the read each
 * prepare, bind, step and close their own statement.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImMemberMessageNotificationDao_Impl(
  __db: RoomDatabase,
) : RoomImMemberMessageNotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomImMemberMessageNotification:
      EntityInsertAdapter<RoomImMemberMessageNotification>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomImMemberMessageNotification = object :
        EntityInsertAdapter<RoomImMemberMessageNotification>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RoomImMemberMessageNotification` (`messageId`,`timestamp`,`text`,`sender`) VALUES (?,?,?,?)"

      // Positions 1 to 4 follow the column list of the query above, because SQLite parameters
      // start at 1.
      protected override fun bind(statement: SQLiteStatement,
          entity: RoomImMemberMessageNotification) {
        statement.bindText(1, entity.messageId)
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.text)
        statement.bindText(4, entity.sender)
      }
    }
  }

  /**
   * INSERT OR REPLACE overwrites a row whose key matches an existing one rather than failing.
   */
  public override fun insert(message: RoomImMemberMessageNotification): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRoomImMemberMessageNotification.insert(_connection, message)
  }

  public override fun deleteBySender(sender: String): Unit {
    val _sql: String = "DELETE FROM RoomImMemberMessageNotification WHERE sender = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sender)
        // One step runs the delete. A sender with no rows simply deletes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the rows with this messageId and leaves the sender's other notifications in
   * place.
   */
  public override fun deleteByMessageId(messageId: String): Unit {
    val _sql: String = "DELETE FROM RoomImMemberMessageNotification WHERE messageId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRecentBySender(
    limit: Int,
    sender: String,
  ): List<RoomImMemberMessageNotification> {
    val _sql: String =
        "SELECT * FROM RoomImMemberMessageNotification WHERE sender = ? ORDER BY timestamp DESC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sender)
      // Parameters bind in the order they appear in the SQL: sender first, then the limit, which
      // is widened to a long.
      _argIndex = 2
      // With a negative limit SQLite applies no upper bound, and a limit of zero returns no rows.
      _stmt.bindLong(_argIndex, limit.toLong())
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "sender")
        val _result: MutableList<RoomImMemberMessageNotification> =
            mutableListOf<RoomImMemberMessageNotification>()
        // Rows arrive with the largest timestamp first and are added in that order. When the
        // sender has no rows, step() is false at once and the list is empty.
        while (_stmt.step()) {
          val _item: RoomImMemberMessageNotification
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpText: String
          _tmpText = _stmt.getText(_cursorIndexOfText)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_cursorIndexOfSender)
          _item = RoomImMemberMessageNotification(
              timestamp = _tmpTimestamp,
              messageId = _tmpMessageId,
              text = _tmpText,
              sender = _tmpSender,
          )
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This is empty because all four columns map straight to text or a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
