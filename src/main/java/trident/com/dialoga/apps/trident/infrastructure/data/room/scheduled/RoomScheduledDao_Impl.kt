/*
 * Implements RoomScheduledDao against the ScheduledMessage table through Room's SQLite connection
 * API. Each write wraps a lambda over an SQLiteConnection and hands it to performBlocking as a
 * writable transaction. Inserts and updates go through two adapters that bind an entity's twelve
 * fields to positional placeholders, while the deletes prepare their SQL inline. The reads return
 * Flows from createFlow, which rerun the SELECT and rebuild entities from fixed column positions.
 * The column order in the adapters' SQL, the index constants in the readers and the
 * RoomScheduledMessage constructor order must all agree.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RoomScheduledDao_Impl(
  __db: RoomDatabase,
) : RoomScheduledDao {
  /**
   * Database handle passed to every performBlocking and createFlow call, so all statements run on
   * connections it supplies.
   */
  private val db: RoomDatabase = __db

  private val insertAdapter: EntityInsertAdapter<RoomScheduledMessage>
  init {
    // Built once per DAO and shared by insert and insertAll, which differ only in passing one
    // entity or a list.
    this.insertAdapter = object : EntityInsertAdapter<RoomScheduledMessage>() {
      // OR ABORT makes a constraint violation fail the statement with an exception instead of
      // replacing the row. The column `from` is backquoted because it is an SQL keyword.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScheduledMessage` (`id`,`from`,`message`,`toUser`,`toGroup`,`toChannel`,`toBroadcastList`,`scheduledType`,`subType`,`date`,`days`,`per`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers start at 1 and follow the column list above. For example, messageType
      // lands in subType at 9, scheduledDate in date at 10 and frequency in per at 12.
      protected override fun bind(statement: SQLiteStatement, entity: RoomScheduledMessage) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.from)
        statement.bindText(3, entity.message)
        // The four recipient fields are nullable, so each one is checked and written as SQL NULL
        // when absent instead of as text. The readers below reverse this with isNull.
        val _tmpRecipientUser: String? = entity.toUser
        if (_tmpRecipientUser == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRecipientUser)
        }
        val _tmpRecipientGroup: String? = entity.toGroup
        if (_tmpRecipientGroup == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRecipientGroup)
        }
        val _tmpRecipientChannel: String? = entity.toChannel
        if (_tmpRecipientChannel == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpRecipientChannel)
        }
        val _tmpRecipientBroadcastList: String? = entity.toBroadcastList
        if (_tmpRecipientBroadcastList == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRecipientBroadcastList)
        }
        statement.bindText(8, entity.scheduledType)
        statement.bindText(9, entity.messageType)
        // scheduledDate is the only integer column, so it is bound with bindLong rather than
        // bindText.
        statement.bindLong(10, entity.scheduledDate)
        statement.bindText(11, entity.days)
        statement.bindText(12, entity.frequency)
      }
    }
  }

  /**
   * The second and third performBlocking arguments ask for a writable connection inside a
   * transaction. The call blocks its thread until the row is written or the insert throws.
   */
  public override fun insert(scheduledMessage: RoomScheduledMessage): Unit {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      insertAdapter.insert(_connection, scheduledMessage)
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * The whole list is written in one transaction, so an entity that aborts throws out of it and
   * the batch is not committed. An empty list writes nothing.
   */
  public override fun insertAll(scheduledMessages: ArrayList<RoomScheduledMessage>): Unit {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      insertAdapter.insert(_connection, scheduledMessages)
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * Runs the interface's default body, deleteAll then insertAll, inside one outer transaction, so
   * the delete and the insert commit together. The connection argument goes unused because the
   * inner calls open their own performBlocking.
   */
  public override fun replaceAll(scheduledMessages: ArrayList<RoomScheduledMessage>): Unit {
    val _action: (SQLiteConnection) -> Unit = { _ ->
      super@RoomScheduledDao_Impl.replaceAll(scheduledMessages)
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * Removes only rows whose id matches. A missing id deletes nothing and raises no error.
   */
  public override fun deleteById(id: String): Unit {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM ScheduledMessage WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than spliced into the SQL text, so its characters
        // are taken literally.
        _stmt.bindText(_argIndex, id)
        // A single step runs the DELETE. The statement returns no rows, so the step's result is
        // not needed.
        _stmt.step()
      }
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * Empties the table in a writable transaction. replaceAll calls this before insertAll.
   */
  public override fun deleteAll(): Unit {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM ScheduledMessage"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * createFlow gets false for inTransaction and watches the scheduledmessage table. The query
   * therefore runs when the Flow is collected and again after writes to that table, emitting a
   * fresh list each time.
   */
  public override fun getAll(): Flow<List<RoomScheduledMessage>> {
    val _sql: String = "SELECT * FROM ScheduledMessage"
    return createFlow(db, false, arrayOf("scheduledmessage"), { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfMessageId: Int = 0
        val _columnIndexOfSender: Int = 1
        val _columnIndexOfMessageText: Int = 2
        val _columnIndexOfRecipientUser: Int = 3
        val _columnIndexOfRecipientGroup: Int = 4
        val _columnIndexOfRecipientChannel: Int = 5
        val _columnIndexOfRecipientBroadcastList: Int = 6
        val _columnIndexOfScheduledType: Int = 7
        val _columnIndexOfMessageType: Int = 8
        val _columnIndexOfScheduledDate: Int = 9
        val _columnIndexOfDays: Int = 10
        val _columnIndexOfFrequency: Int = 11
        // Starts empty, so a table without rows emits an empty list, never null.
        val _result: MutableList<RoomScheduledMessage> = mutableListOf()
        // step returns true for each row and false once the rows run out, which ends the loop.
        while (_stmt.step()) {
          val _item: RoomScheduledMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpMessageText: String
          _tmpMessageText = _stmt.getText(_columnIndexOfMessageText)
          val _tmpRecipientUser: String?
          if (_stmt.isNull(_columnIndexOfRecipientUser)) {
            _tmpRecipientUser = null
          } else {
            _tmpRecipientUser = _stmt.getText(_columnIndexOfRecipientUser)
          }
          val _tmpRecipientGroup: String?
          if (_stmt.isNull(_columnIndexOfRecipientGroup)) {
            _tmpRecipientGroup = null
          } else {
            _tmpRecipientGroup = _stmt.getText(_columnIndexOfRecipientGroup)
          }
          val _tmpRecipientChannel: String?
          if (_stmt.isNull(_columnIndexOfRecipientChannel)) {
            _tmpRecipientChannel = null
          } else {
            _tmpRecipientChannel = _stmt.getText(_columnIndexOfRecipientChannel)
          }
          val _tmpRecipientBroadcastList: String?
          if (_stmt.isNull(_columnIndexOfRecipientBroadcastList)) {
            _tmpRecipientBroadcastList = null
          } else {
            _tmpRecipientBroadcastList = _stmt.getText(_columnIndexOfRecipientBroadcastList)
          }
          val _tmpScheduledType: String
          // Non-null columns are read directly with getText; the binders always write these as
          // text.
          _tmpScheduledType = _stmt.getText(_columnIndexOfScheduledType)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpScheduledDate: Long
          _tmpScheduledDate = _stmt.getLong(_columnIndexOfScheduledDate)
          val _tmpDays: String
          _tmpDays = _stmt.getText(_columnIndexOfDays)
          val _tmpFrequency: String
          _tmpFrequency = _stmt.getText(_columnIndexOfFrequency)
          // The arguments are positional and must follow the RoomScheduledMessage constructor
          // order, from messageId through frequency.
          _item = RoomScheduledMessage(_tmpMessageId,_tmpSender,_tmpMessageText,_tmpRecipientUser,_tmpRecipientGroup,_tmpRecipientChannel,_tmpRecipientBroadcastList,_tmpScheduledType,_tmpMessageType,_tmpScheduledDate,_tmpDays,_tmpFrequency)
          _result.add(_item)
        }
        _result
      }
    })
  }

  /**
   * Emits the row with the given id, or null when there is none. It emits again after any write to
   * the table, including writes to other rows.
   */
  public override fun get(id: String): Flow<RoomScheduledMessage?> {
    val _sql: String = "SELECT * FROM ScheduledMessage WHERE id = ?"
    return createFlow(db, false, arrayOf("scheduledmessage"), { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id binds to the single placeholder, and placeholder counting starts at 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfMessageId: Int = 0
        val _columnIndexOfSender: Int = 1
        val _columnIndexOfMessageText: Int = 2
        val _columnIndexOfRecipientUser: Int = 3
        val _columnIndexOfRecipientGroup: Int = 4
        val _columnIndexOfRecipientChannel: Int = 5
        val _columnIndexOfRecipientBroadcastList: Int = 6
        val _columnIndexOfScheduledType: Int = 7
        val _columnIndexOfMessageType: Int = 8
        val _columnIndexOfScheduledDate: Int = 9
        val _columnIndexOfDays: Int = 10
        val _columnIndexOfFrequency: Int = 11
        val _result: RoomScheduledMessage?
        if (_stmt.step()) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpMessageText: String
          _tmpMessageText = _stmt.getText(_columnIndexOfMessageText)
          val _tmpRecipientUser: String?
          if (_stmt.isNull(_columnIndexOfRecipientUser)) {
            _tmpRecipientUser = null
          } else {
            _tmpRecipientUser = _stmt.getText(_columnIndexOfRecipientUser)
          }
          val _tmpRecipientGroup: String?
          if (_stmt.isNull(_columnIndexOfRecipientGroup)) {
            _tmpRecipientGroup = null
          } else {
            _tmpRecipientGroup = _stmt.getText(_columnIndexOfRecipientGroup)
          }
          val _tmpRecipientChannel: String?
          if (_stmt.isNull(_columnIndexOfRecipientChannel)) {
            _tmpRecipientChannel = null
          } else {
            _tmpRecipientChannel = _stmt.getText(_columnIndexOfRecipientChannel)
          }
          val _tmpRecipientBroadcastList: String?
          if (_stmt.isNull(_columnIndexOfRecipientBroadcastList)) {
            _tmpRecipientBroadcastList = null
          } else {
            _tmpRecipientBroadcastList = _stmt.getText(_columnIndexOfRecipientBroadcastList)
          }
          val _tmpScheduledType: String
          _tmpScheduledType = _stmt.getText(_columnIndexOfScheduledType)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpScheduledDate: Long
          _tmpScheduledDate = _stmt.getLong(_columnIndexOfScheduledDate)
          val _tmpDays: String
          _tmpDays = _stmt.getText(_columnIndexOfDays)
          val _tmpFrequency: String
          _tmpFrequency = _stmt.getText(_columnIndexOfFrequency)
          _result = RoomScheduledMessage(_tmpMessageId,_tmpSender,_tmpMessageText,_tmpRecipientUser,_tmpRecipientGroup,_tmpRecipientChannel,_tmpRecipientBroadcastList,_tmpScheduledType,_tmpMessageType,_tmpScheduledDate,_tmpDays,_tmpFrequency)
        } else {
          _result = null
        }
        _result
      }
    })
  }

  /**
   * Overwrites every column of the row whose id equals scheduledMessage.id. When no row matches,
   * nothing changes and no error is raised.
   */
  public override fun update(scheduledMessage: RoomScheduledMessage): Unit {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      updateAdapter.handle(_connection, scheduledMessage)
    }
    performBlocking(db, false, true, _action)
  }

  /**
   * Initialised during construction, after insertAdapter in declaration order, so it is ready
   * before update can be called.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<RoomScheduledMessage> = object :
      EntityDeleteOrUpdateAdapter<RoomScheduledMessage>() {
    // Thirteen placeholders: the first twelve set the columns in insert order, and the last
    // selects the row by id.
    protected override fun createQuery(): String = "UPDATE OR ABORT `ScheduledMessage` SET `id` = ?,`from` = ?,`message` = ?,`toUser` = ?,`toGroup` = ?,`toChannel` = ?,`toBroadcastList` = ?,`scheduledType` = ?,`subType` = ?,`date` = ?,`days` = ?,`per` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: RoomScheduledMessage) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.from)
      statement.bindText(3, entity.message)
      val _tmpRecipientUser: String? = entity.toUser
      if (_tmpRecipientUser == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRecipientUser)
      }
      val _tmpRecipientGroup: String? = entity.toGroup
      if (_tmpRecipientGroup == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpRecipientGroup)
      }
      val _tmpRecipientChannel: String? = entity.toChannel
      if (_tmpRecipientChannel == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpRecipientChannel)
      }
      val _tmpRecipientBroadcastList: String? = entity.toBroadcastList
      if (_tmpRecipientBroadcastList == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpRecipientBroadcastList)
      }
      statement.bindText(8, entity.scheduledType)
      statement.bindText(9, entity.messageType)
      statement.bindLong(10, entity.scheduledDate)
      statement.bindText(11, entity.days)
      statement.bindText(12, entity.frequency)
      // The id is bound to both SET id at 1 and WHERE id at 13. The row is therefore found by the
      // entity's own id and that column is rewritten with the same value, so update cannot move a
      // row to a new id.
      statement.bindText(13, entity.id)
    }
  }

  public companion object
}
