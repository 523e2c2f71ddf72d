/*
 * Stores and reads widget chat messages in the `message` table of the given Room database. Writes
 * use one shared insert adapter, which binds every message field to a 21-column INSERT OR REPLACE,
 * or DELETE statements keyed by widget id. Every read goes through __readMessages, which maps each
 * row back into a RoomWidgetMessage. Suspending methods run through performSuspending, with writes
 * in a transaction and reads read-only, while observeMessages wraps the same mapping in a Flow
 * that reruns when the table changes. The type is written as the enum ordinal and read back
 * through the converter held in a field.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetMessageTypeTypeConverter

@Suppress(names = ["UNCHECKED_CAST"])
@StabilityInferred(parameters = 0)
public class RoomMessageDao_Impl(
  __db: RoomDatabase,
) : RoomMessageDao {
  /**
   * Database that every query and Flow in this class runs against; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertMessages and insertMessage so both use the same column order and conflict
   * rule. On a constraint conflict, INSERT OR REPLACE deletes the old row and inserts the new one
   * instead of failing.
   */
  private val __insertAdapterOfRoomWidgetMessage: EntityInsertAdapter<RoomWidgetMessage>

  /**
   * Used only when reading, in __readMessages through getTypeConverter, to turn the stored type
   * column back into a WidgetMessageType.
   */
  private val __RoomWidgetMessageTypeTypeConverter: RoomWidgetMessageTypeTypeConverter
  init {
    this.__db = __db
    this.__insertAdapterOfRoomWidgetMessage = object : EntityInsertAdapter<RoomWidgetMessage>() {
      // The 21 placeholders are positional: bind must fill index n with the nth listed column.
      // Adding or reordering a column therefore means changing both this list and every index in
      // bind.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `message` (`text`,`originalText`,`tms`,`from`,`messageId`,`widgetId`,`fromWidget`,`isPrivate`,`isShortcut`,`isSystem`,`isInactivity`,`isAutomatic`,`isFinal`,`type`,`filename`,`filetype`,`fileID`,`fileTms`,`size`,`key`,`percent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable text fields bind SQL NULL when absent. tms, widgetId, fileTms and size are bound
      // unconditionally because the entity types them as non-null.
      protected override fun bind(statement: SQLiteStatement, entity: RoomWidgetMessage) {
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpText)
        }
        val _tmpOriginalText: String? = entity.originalText
        if (_tmpOriginalText == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpOriginalText)
        }
        statement.bindLong(3, entity.tms)
        val _tmpFrom: String? = entity.from
        if (_tmpFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFrom)
        }
        val _tmpMessageId: String? = entity.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMessageId)
        }
        statement.bindText(6, entity.widgetId)
        // Each Boolean flag is stored as an integer, 1 for true and 0 for false, in positions 7
        // through 13.
        val _tmp: Int = if (entity.fromWidget) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isShortcut) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isInactivity) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isAutomatic) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isFinal) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        // The message type is stored as its ordinal
        val _tmp_7: Int? = entity.type?.ordinal
        // A null type becomes SQL NULL; otherwise the ordinal is bound, so the third declared
        // constant stores 2. Reordering the enum's constants changes the value written for the
        // same type.
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_7.toLong())
        }
        val _tmpFilename: String? = entity.filename
        if (_tmpFilename == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpFilename)
        }
        val _tmpFiletype: String? = entity.filetype
        if (_tmpFiletype == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpFiletype)
        }
        val _tmpFileId: String? = entity.fileID
        if (_tmpFileId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpFileId)
        }
        statement.bindLong(18, entity.fileTms)
        statement.bindLong(19, entity.size)
        val _tmpKey: String? = entity.key
        if (_tmpKey == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpKey)
        }
        val _tmpPercent: String? = entity.percent
        if (_tmpPercent == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPercent)
        }
      }
    }
    // The converter is assigned by name with no constructor call, so every instance of this DAO
    // shares that same converter.
    this.__RoomWidgetMessageTypeTypeConverter = RoomWidgetMessageTypeTypeConverter
  }

  /**
   * Runs as a write inside a transaction, so an exception rolls back the whole batch. The result
   * holds one SQLite row id per message in input order, and an empty input gives an empty list.
   */
  public override suspend fun insertMessages(messages: List<RoomWidgetMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidgetMessage.insertAndReturnIdsList(_connection, messages)
  }

  public override suspend fun deleteMessagesByType(widgetId: String, type: WidgetMessageType) {
    // Deletes only rows that match both the widget id and the type's ordinal, which is the same
    // integer that bind writes to the type column.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM message WHERE widgetId = ? AND type = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, widgetId)
        _argIndex = 2
        val _tmp: Int? = type.ordinal
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        // A single step executes the DELETE. No row count is read, so deleting nothing is not
        // reported.
        _stmt.step()
      }
    }
  }

  /**
   * The query has no ORDER BY, so the list comes back in whatever order SQLite returns and is
   * empty when the widget has no rows. Use observeMessages when newest-first order is needed.
   */
  public override suspend fun getMessages(widgetId: String): List<RoomWidgetMessage> {
    val _sql: String = "SELECT * FROM message WHERE widgetId = ?"
    // Read-only and outside a transaction; use closes the statement after __readMessages has
    // stepped through all rows.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, widgetId)
        __readMessages(_stmt)
      }
    }
  }

  public override suspend fun getMessagesAfter(
    widgetId: String,
    messageId: String,
    tms: Long,
  ): List<RoomWidgetMessage> {
    val _sql: String =
        "SELECT * FROM message WHERE widgetId = ? AND messageId = ? AND tms = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, widgetId)
        _argIndex = 2
        _stmt.bindText(_argIndex, messageId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, tms)
        __readMessages(_stmt)
      }
    }
  }

  /**
   * Reads every message of every widget in one read-only pass, in no defined order.
   */
  public override suspend fun getAllMessages(): List<RoomWidgetMessage> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM message").use { _stmt -> __readMessages(_stmt) }
  }

  /**
   * Reads every row of the prepared statement into a message; each column index is resolved by
   * name once, before stepping.
   */
  private fun __readMessages(_stmt: SQLiteStatement): MutableList<RoomWidgetMessage> {
    // getColumnIndexOrThrow fails before any row is read if the statement lacks one of these
    // columns. Every query passed in must therefore select all message columns, as SELECT * does.
    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
    val _columnIndexOfOriginalText: Int = getColumnIndexOrThrow(_stmt, "originalText")
    val _columnIndexOfTms: Int = getColumnIndexOrThrow(_stmt, "tms")
    val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
    val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
    val _columnIndexOfFromWidget: Int = getColumnIndexOrThrow(_stmt, "fromWidget")
    val _columnIndexOfIsPrivate: Int = getColumnIndexOrThrow(_stmt, "isPrivate")
    val _columnIndexOfIsShortcut: Int = getColumnIndexOrThrow(_stmt, "isShortcut")
    val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
    val _columnIndexOfIsInactivity: Int = getColumnIndexOrThrow(_stmt, "isInactivity")
    val _columnIndexOfIsAutomatic: Int = getColumnIndexOrThrow(_stmt, "isAutomatic")
    val _columnIndexOfIsFinal: Int = getColumnIndexOrThrow(_stmt, "isFinal")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
    val _columnIndexOfFiletype: Int = getColumnIndexOrThrow(_stmt, "filetype")
    val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "fileID")
    val _columnIndexOfFileTms: Int = getColumnIndexOrThrow(_stmt, "fileTms")
    val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
    val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
    val _result: MutableList<RoomWidgetMessage> = mutableListOf<RoomWidgetMessage>()
    // Each step advances one row. When no row matches, the loop never runs and an empty list is
    // returned.
    while (_stmt.step()) {
      val _item: RoomWidgetMessage
      val _tmpText: String?
      if (_stmt.isNull(_columnIndexOfText)) {
        _tmpText = null
      } else {
        _tmpText = _stmt.getText(_columnIndexOfText)
      }
      val _tmpOriginalText: String?
      if (_stmt.isNull(_columnIndexOfOriginalText)) {
        _tmpOriginalText = null
      } else {
        _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
      }
      val _tmpTms: Long
      _tmpTms = _stmt.getLong(_columnIndexOfTms)
      val _tmpFrom: String?
      if (_stmt.isNull(_columnIndexOfFrom)) {
        _tmpFrom = null
      } else {
        _tmpFrom = _stmt.getText(_columnIndexOfFrom)
      }
      val _tmpMessageId: String?
      if (_stmt.isNull(_columnIndexOfMessageId)) {
        _tmpMessageId = null
      } else {
        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
      }
      val _tmpWidgetId: String
      _tmpWidgetId = _stmt.getText(_columnIndexOfWidgetId)
      val _tmpFromWidget: Boolean
      val _tmp: Int
      // A flag reads as true for any nonzero stored value, so 1 reads true and 0 reads false,
      // mirroring bind.
      _tmp = _stmt.getLong(_columnIndexOfFromWidget).toInt()
      _tmpFromWidget = _tmp != 0
      val _tmpIsPrivate: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfIsPrivate).toInt()
      _tmpIsPrivate = _tmp_1 != 0
      val _tmpIsShortcut: Boolean
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfIsShortcut).toInt()
      _tmpIsShortcut = _tmp_2 != 0
      val _tmpIsSystem: Boolean
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfIsSystem).toInt()
      _tmpIsSystem = _tmp_3 != 0
      val _tmpIsInactivity: Boolean
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfIsInactivity).toInt()
      _tmpIsInactivity = _tmp_4 != 0
      val _tmpIsAutomatic: Boolean
      val _tmp_5: Int
      _tmp_5 = _stmt.getLong(_columnIndexOfIsAutomatic).toInt()
      _tmpIsAutomatic = _tmp_5 != 0
      val _tmpIsFinal: Boolean
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_columnIndexOfIsFinal).toInt()
      _tmpIsFinal = _tmp_6 != 0
      val _tmpType: WidgetMessageType
      val _tmp_7: Int?
      if (_stmt.isNull(_columnIndexOfType)) {
        _tmp_7 = null
      } else {
        // A NULL type column is passed to the converter as null rather than skipped.
        _tmp_7 = _stmt.getLong(_columnIndexOfType).toInt()
      }
      val _tmp_8: WidgetMessageType? = getTypeConverter().toMessageType(_tmp_7)
      // The entity needs a non-null type. If the converter yields null, error throws and the whole
      // read fails, not just this row.
      if (_tmp_8 == null) {
        error("Expected NON-NULL 'trident.com.dialoga.apps.trident.`external`.widget.WidgetMessageType', but it was NULL.")
      } else {
        _tmpType = _tmp_8
      }
      val _tmpFilename: String?
      if (_stmt.isNull(_columnIndexOfFilename)) {
        _tmpFilename = null
      } else {
        _tmpFilename = _stmt.getText(_columnIndexOfFilename)
      }
      val _tmpFiletype: String?
      if (_stmt.isNull(_columnIndexOfFiletype)) {
        _tmpFiletype = null
      } else {
        _tmpFiletype = _stmt.getText(_columnIndexOfFiletype)
      }
      val _tmpFileId: String?
      if (_stmt.isNull(_columnIndexOfFileId)) {
        _tmpFileId = null
      } else {
        _tmpFileId = _stmt.getText(_columnIndexOfFileId)
      }
      val _tmpFileTms: Long
      _tmpFileTms = _stmt.getLong(_columnIndexOfFileTms)
      val _tmpSize: Long
      _tmpSize = _stmt.getLong(_columnIndexOfSize)
      val _tmpKey: String?
      if (_stmt.isNull(_columnIndexOfKey)) {
        _tmpKey = null
      } else {
        _tmpKey = _stmt.getText(_columnIndexOfKey)
      }
      val _tmpPercent: String?
      if (_stmt.isNull(_columnIndexOfPercent)) {
        _tmpPercent = null
      } else {
        _tmpPercent = _stmt.getText(_columnIndexOfPercent)
      }
      _item = RoomWidgetMessage(_tmpText,_tmpOriginalText,_tmpTms,_tmpFrom,_tmpMessageId,_tmpWidgetId,_tmpFromWidget,_tmpIsPrivate,_tmpIsShortcut,_tmpIsSystem,_tmpIsInactivity,_tmpIsAutomatic,_tmpIsFinal,_tmpType,_tmpFilename,_tmpFiletype,_tmpFileId,_tmpFileTms,_tmpSize,_tmpKey,_tmpPercent)
      _result.add(_item)
    }
    return _result
  }

  public override fun observeMessages(widgetId: String): Flow<List<RoomWidgetMessage>> {
    // Ordered newest first by tms. The Flow runs the query when collected and again whenever Room
    // invalidates the message table, so an insert or delete through this DAO emits a fresh list.
    // The false argument keeps the query outside a transaction.
    val _sql: String = "SELECT * FROM message WHERE widgetId = ? ORDER BY tms DESC"
    return createFlow(__db, false, arrayOf("message")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, widgetId)
        __readMessages(_stmt)
      }
    }
  }

  /**
   * Uses the same adapter as insertMessages, so a conflicting row is replaced; the row id is
   * discarded and Unit is returned.
   */
  public override suspend fun insertMessage(message: RoomWidgetMessage): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidgetMessage.insert(_connection, message)
  }

  /**
   * Removes every message of the widget in one write transaction. The trailing Unit makes the
   * block's result match the declared return type.
   */
  public override suspend fun deleteMessages(widgetId: String): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM message WHERE widgetId = ?").use { _stmt ->
      _stmt.bindText(1, widgetId)
      _stmt.step()
    }
    Unit
  }

  /**
   * Has the same effect as deleteMessages, including its transaction.
   */
  public override suspend fun clearMessages(widgetId: String): Unit = deleteMessages(widgetId)

  /**
   * Looks up the message id across all widgets and returns null when no row matches. With several
   * matches, all rows are read but only the first is returned, and which one comes first is not
   * fixed because the query has no ORDER BY.
   */
  public override suspend fun getMessage(messageId: String): RoomWidgetMessage? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM message WHERE messageId = ?").use { _stmt ->
      _stmt.bindText(1, messageId)
      __readMessages(_stmt).firstOrNull()
    }
  }


  /**
   * Returns the converter field; __readMessages calls this once per row.
   */
  private fun getTypeConverter(): RoomWidgetMessageTypeTypeConverter = __RoomWidgetMessageTypeTypeConverter

  public companion object
}
