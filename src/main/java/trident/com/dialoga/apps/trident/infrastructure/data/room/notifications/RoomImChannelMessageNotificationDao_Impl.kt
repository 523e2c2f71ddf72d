/*
 * Implements the channel notification DAO over a RoomDatabase with prepared SQLite statements.
 * Each statement runs inside performBlocking, which blocks until the work on a database connection
 * finishes. Writes ask for a writable connection inside a transaction, and the read asks for a
 * read-only one without a transaction. Inserts go through one adapter built in init, while the
 * query and the delete each prepare, bind, step and close their own statement.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImChannelMessageNotificationDao_Impl(
  __db: RoomDatabase,
) : RoomImChannelMessageNotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomImChannelNotification:
      EntityInsertAdapter<RoomImChannelNotification>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomImChannelNotification = object :
        EntityInsertAdapter<RoomImChannelNotification>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RoomImChannelNotification` (`messageId`,`timestamp`,`text`,`sender`,`channelId`) VALUES (?,?,?,?,?)"

      // SQLite parameters start at 1, so positions 1 to 5 must follow the column list in the query
      // above. If two positions are swapped, their values are stored in each other's columns.
      protected override fun bind(statement: SQLiteStatement, entity: RoomImChannelNotification) {
        statement.bindText(1, entity.messageId)
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.text)
        statement.bindText(4, entity.sender)
        statement.bindText(5, entity.channelId)
      }
    }
  }

  /**
   * INSERT OR REPLACE means a row whose key matches an existing one overwrites it instead of
   * failing.
   */
  public override fun insert(message: RoomImChannelNotification): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfRoomImChannelNotification.insert(_connection, message)
  }

  public override fun get(channelId: String): List<RoomImChannelNotification> {
    val _sql: String = "SELECT * FROM RoomImChannelNotification WHERE channelId = ? ORDER BY timestamp DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      try {
        // Columns are found by name, not by position, so the column order of SELECT * does not
        // matter. A missing column throws before any row is read.
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "sender")
        val _cursorIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _result: MutableList<RoomImChannelNotification> =
            mutableListOf<RoomImChannelNotification>()
        // step() returns false once the rows run out, so a channel with no match gives an empty
        // list. For stored timestamps 5, 9 and 7, the list comes back as 9, 7, 5.
        while (_stmt.step()) {
          val _item: RoomImChannelNotification
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpText: String
          _tmpText = _stmt.getText(_cursorIndexOfText)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_cursorIndexOfSender)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId)
          _item =
              RoomImChannelNotification(_tmpMessageId,_tmpTimestamp,_tmpText,_tmpSender,_tmpChannelId)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByChannelId(channelId: String): Unit {
    val _sql: String = "DELETE FROM RoomImChannelNotification WHERE channelId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelId)
        // One step runs the delete. Deleting zero rows, when the channel has none, is not an
        // error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This is empty because every column maps straight to text or a long, so no type converters
     * are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
