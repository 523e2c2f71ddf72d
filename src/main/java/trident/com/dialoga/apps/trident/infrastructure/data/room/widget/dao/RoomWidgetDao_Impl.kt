package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomDateTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetCloseReasonTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetStateTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetTypeTypeConverter

/**
 * Implements RoomWidgetDao over the widget table. The message and label members it inherits run
 * through the message and label DAO implementations on the same database; the @Transaction
 * members run their default bodies inside one transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomWidgetDao_Impl(
  __db: RoomDatabase,
) : RoomWidgetDao {
  private val __db: RoomDatabase

  private val __messageDao: RoomMessageDao_Impl

  private val __labelDao: RoomLabelDao_Impl

  private val __insertAdapterOfRoomWidget: EntityInsertAdapter<RoomWidget>

  private val __insertAdapterOfRoomWidget_1: EntityInsertAdapter<RoomWidget>

  private val __updateAdapterOfRoomWidget: EntityDeleteOrUpdateAdapter<RoomWidget>
  init {
    this.__db = __db
    this.__messageDao = RoomMessageDao_Impl(__db)
    this.__labelDao = RoomLabelDao_Impl(__db)
    this.__insertAdapterOfRoomWidget = object : EntityInsertAdapter<RoomWidget>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `widget` ($COLUMNS) VALUES ($PLACEHOLDERS)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomWidget) = bindWidget(statement, entity)
    }
    this.__insertAdapterOfRoomWidget_1 = object : EntityInsertAdapter<RoomWidget>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `widget` ($COLUMNS) VALUES ($PLACEHOLDERS)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomWidget) = bindWidget(statement, entity)
    }
    this.__updateAdapterOfRoomWidget = object : EntityDeleteOrUpdateAdapter<RoomWidget>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `widget` SET " + COLUMN_NAMES.joinToString(",") { "`$it` = ?" } + " WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoomWidget) {
        bindWidget(statement, entity)
        statement.bindText(COLUMN_NAMES.size + 1, entity.id)
      }
    }
  }

  public override fun observeAllWidgets(): Flow<List<RoomWidget>> = createFlow(__db, false, arrayOf("widget")) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget") {}
  }

  public override fun observeWidgets(): Flow<List<RoomWidget>> = createFlow(__db, false, arrayOf("widget")) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget") {}
  }

  public override suspend fun loadAllWidgets(): List<RoomWidget> = performSuspending(__db, true, false) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget") {}
  }

  public override suspend fun getWidget(abstractId: String): RoomWidget? = performSuspending(__db, true, false) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget WHERE id = ?") { it.bindText(1, abstractId) }.firstOrNull()
  }

  public override suspend fun findById(abstractId: String): RoomWidget? = performSuspending(__db, true, false) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget WHERE id = ? LIMIT 1") { it.bindText(1, abstractId) }.firstOrNull()
  }

  public override fun observeByAbstractId(abstractId: String): Flow<RoomWidget?> = createFlow(__db, false, arrayOf("widget")) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget WHERE id = ?") { it.bindText(1, abstractId) }.firstOrNull()
  }

  public override fun findByType(type: WidgetConversation.WidgetType): List<RoomWidget> = performBlocking(__db, true, false) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget WHERE type = ?") { it.bindLong(1, type.ordinal.toLong()) }
  }

  public override fun findByTypeAndStates(
    type: WidgetConversation.WidgetType,
    state1: WidgetState,
    state2: WidgetState,
  ): List<RoomWidget> = performBlocking(__db, true, false) { _connection ->
    readWidgets(_connection, "SELECT * FROM widget WHERE type = ? AND (state = ? OR state = ?)") {
      it.bindLong(1, type.ordinal.toLong())
      it.bindLong(2, state1.ordinal.toLong())
      it.bindLong(3, state2.ordinal.toLong())
    }
  }

  public override suspend fun countByTypeAndState(type: WidgetConversation.WidgetType, state: WidgetState): Int =
      count("SELECT COUNT(*) FROM widget WHERE type = ? AND state = ?", type.ordinal, state.ordinal)

  public override suspend fun countByTypeAndStates(
    type: WidgetConversation.WidgetType,
    state1: WidgetState,
    state2: WidgetState,
  ): Int = count("SELECT COUNT(*) FROM widget WHERE type = ? AND (state = ? OR state = ?)", type.ordinal, state1.ordinal, state2.ordinal)

  public override suspend fun countByTypeAndAnyOfStates(
    type: WidgetConversation.WidgetType,
    state1: WidgetState,
    state2: WidgetState,
    state3: WidgetState,
    state4: WidgetState,
  ): Int = count("SELECT COUNT(*) FROM widget WHERE type = ? AND state IN (?, ?, ?, ?)", type.ordinal, state1.ordinal,
      state2.ordinal, state3.ordinal, state4.ordinal)

  public override suspend fun countByAbstractId(abstractId: String): Int = count("SELECT COUNT(*) FROM widget WHERE id = ?", abstractId)

  public override suspend fun countForConversation(conversationId: String): Int =
      count("SELECT COUNT(*) FROM widget WHERE id = ?", conversationId)

  public override suspend fun insertWidget(widget: RoomWidget): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidget.insert(_connection, widget)
  }

  public override suspend fun insertAllWidgets(widgets: List<RoomWidget>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidget_1.insertAndReturnIdsList(_connection, widgets)
  }

  public override suspend fun updateWidget(widget: RoomWidget): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRoomWidget.handle(_connection, widget)
    Unit
  }

  public override suspend fun updateNameForId(name: String, id: String) {
    write("UPDATE widget SET roomName = ? WHERE id = ?", name, id)
  }

  public override suspend fun updateKeyword(id: String, note: String) {
    write("UPDATE widget SET note = ? WHERE id = ?", note, id)
  }

  public override suspend fun updateCreationTime(id: String, time: Long) {
    write("UPDATE widget SET creationDate = ? WHERE id = ?", time, id)
  }

  public override suspend fun updateLastActivity(id: String, date: Date) {
    write("UPDATE widget SET readTms = ? WHERE id = ?", date.time, id)
  }

  public override suspend fun setAccepted(id: String, accepted: Boolean) {
    write("UPDATE widget SET acceptedInCurrentDevice = ? WHERE id = ?", if (accepted) 1 else 0, id)
  }

  public override suspend fun updateStateAndTarget(id: String, state: WidgetState, target: String?) {
    write("UPDATE widget SET state = ?, transferTo = ? WHERE id = ? AND (state <> ? OR transferTo IS NOT ?)",
        state.ordinal, target, id, state.ordinal, target)
  }

  public override suspend fun closeWidgetWithState(id: String, state: WidgetState, reason: WidgetCloseReason) {
    write("UPDATE widget SET state = ?, closeReason = ? WHERE id = ? AND (state <> ? OR closeReason <> ?)",
        state.ordinal, reason.ordinal, id, state.ordinal, reason.ordinal)
  }

  public override suspend fun updateStateById(timestamp: Long, state: WidgetState) {
    write("UPDATE widget SET state = ? WHERE creationDate < ?", state.ordinal, timestamp)
  }

  public override suspend fun updateStateByKey(key: String, state: WidgetState) {
    write("UPDATE widget SET state = ? WHERE id = ?", state.ordinal, key)
  }

  public override suspend fun closeWidget(id: String, reason: WidgetCloseReason): Int = write(
      "UPDATE widget SET state = 5, closeReason = ?, closingDate = strftime('%s','now') * 1000 WHERE id = ? AND state <> 5",
      reason.ordinal, id)

  public override suspend fun clearAllWidgets() {
    write("DELETE FROM widget")
  }

  public override suspend fun acceptedWidgetACK(id: String): RoomWidget? = performInTransactionSuspending(__db) {
    super.acceptedWidgetACK(id)
  }

  public override suspend fun addMessages(id: String, messages: ArrayList<RoomWidgetMessage>): Unit =
      performInTransactionSuspending(__db) {
    super.addMessages(id, messages)
  }

  public override suspend fun insertOrUpdateAsPending(widget: RoomWidget): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdateAsPending(widget)
  }

  public override suspend fun resetPendingWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType): Unit =
      performInTransactionSuspending(__db) {
    super.resetPendingWidgets(widgets, type)
  }

  public override suspend fun resetUnassignedTransferWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType): Unit =
      performInTransactionSuspending(__db) {
    super.resetUnassignedTransferWidgets(widgets, type)
  }

  public override suspend fun resetUnassignedWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType): Unit =
      performInTransactionSuspending(__db) {
    super.resetUnassignedWidgets(widgets, type)
  }

  public override suspend fun updateOrInsertAcceptedLocally(id: String, type: WidgetConversation.WidgetType, accepted: Boolean): Unit =
      performInTransactionSuspending(__db) {
    super.updateOrInsertAcceptedLocally(id, type, accepted)
  }

  public override suspend fun resetWidgetMessages(widgetId: String, messages: ArrayList<RoomWidgetMessage>): Unit =
      performInTransactionSuspending(__db) {
    super.resetWidgetMessages(widgetId, messages)
  }

  public override fun observeMessages(widgetId: String): Flow<List<RoomWidgetMessage>> = __messageDao.observeMessages(widgetId)

  public override suspend fun getMessages(widgetId: String): List<RoomWidgetMessage> = __messageDao.getMessages(widgetId)

  public override suspend fun insertMessage(message: RoomWidgetMessage): Unit = __messageDao.insertMessage(message)

  public override suspend fun insertMessages(messages: List<RoomWidgetMessage>): List<Long> = __messageDao.insertMessages(messages)

  public override suspend fun deleteMessages(widgetId: String): Unit = __messageDao.deleteMessages(widgetId)

  public override suspend fun getMessage(messageId: String): RoomWidgetMessage? = __messageDao.getMessage(messageId)

  public override suspend fun deleteMessagesByType(widgetId: String, type: WidgetMessageType): Unit =
      __messageDao.deleteMessagesByType(widgetId, type)

  public override suspend fun getMessagesAfter(widgetId: String, key: String, timestamp: Long): List<RoomWidgetMessage> =
      __messageDao.getMessagesAfter(widgetId, key, timestamp)

  public override suspend fun getAllMessages(): List<RoomWidgetMessage> = __messageDao.getAllMessages()

  public override suspend fun clearMessages(widgetId: String): Unit = __messageDao.clearMessages(widgetId)

  public override suspend fun insertLabels(labels: ArrayList<RoomWidgetLabel>): Unit = __labelDao.insertLabels(labels)

  public override suspend fun getLabels(widgetId: String): List<RoomWidgetLabel> = __labelDao.getLabels(widgetId)

  // Binds each argument by position: null as NULL, String as text, Int and Long as integers.
  private fun bindArgs(_stmt: SQLiteStatement, args: Array<out Any?>) {
    args.forEachIndexed { _index, _arg ->
      when (_arg) {
        null -> _stmt.bindNull(_index + 1)
        is String -> _stmt.bindText(_index + 1, _arg)
        is Int -> _stmt.bindLong(_index + 1, _arg.toLong())
        else -> _stmt.bindLong(_index + 1, _arg as Long)
      }
    }
  }

  // Runs one write in a transaction and returns the number of rows it changed.
  private suspend fun write(_sql: String, vararg args: Any?): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindArgs(_stmt, args)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    val _changes: SQLiteStatement = _connection.prepare("SELECT changes()")
    try {
      if (_changes.step()) _changes.getLong(0).toInt() else 0
    } finally {
      _changes.close()
    }
  }

  private suspend fun count(_sql: String, vararg args: Any?): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindArgs(_stmt, args)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  private fun readWidgets(_connection: SQLiteConnection, _sql: String, bind: (SQLiteStatement) -> Unit): List<RoomWidget> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      val _index: IntArray = IntArray(COLUMN_NAMES.size) { getColumnIndexOrThrow(_stmt, COLUMN_NAMES[it]) }
      fun text(i: Int): String? = if (_stmt.isNull(_index[i])) null else _stmt.getText(_index[i])
      fun long(i: Int): Long? = if (_stmt.isNull(_index[i])) null else _stmt.getLong(_index[i])
      fun flag(i: Int): Boolean = _stmt.getLong(_index[i]) != 0L
      val _result: MutableList<RoomWidget> = mutableListOf()
      while (_stmt.step()) {
        _result.add(RoomWidget(text(0)!!, text(1), text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9),
            text(10), text(11), text(12), text(13)!!, flag(14), flag(15),
            checkNotNull(RoomWidgetTypeTypeConverter.toWidgetType(long(16)?.toInt())),
            checkNotNull(RoomWidgetStateTypeConverter.toWidgetState(long(17)?.toInt())),
            checkNotNull(RoomWidgetCloseReasonTypeConverter.toCloseReason(long(18)?.toInt())),
            RoomDateTypeConverter.toDate(long(19)), checkNotNull(RoomDateTypeConverter.toDate(long(20))),
            RoomDateTypeConverter.toDate(long(21)), flag(22), flag(23), text(24), text(25), text(26), flag(27), long(28),
            flag(29), flag(30)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    private val COLUMN_NAMES: List<String> = listOf("id", "initText", "userId", "userEmail", "username", "transferTo", "from",
        "roomName", "data", "templates", "groupId", "transferToGroupChannelId", "currentNotificationGroup", "referer", "showReferer",
        "acceptedInCurrentDevice", "type", "state", "closeReason", "closingDate", "creationDate", "incomingTransferenceDate",
        "widgetReconnection", "coBrowsing", "note", "exceptions", "exceptionTimes", "translation", "readTms", "isZombie",
        "agentMobilePushCallback")

    private val COLUMNS: String = COLUMN_NAMES.joinToString(",") { "`$it`" }

    private val PLACEHOLDERS: String = COLUMN_NAMES.joinToString(",") { "?" }

    // Binds the 31 columns in COLUMN_NAMES order; enums as their ordinal, dates as epoch
    // milliseconds, booleans as 0/1.
    private fun bindWidget(statement: SQLiteStatement, entity: RoomWidget) {
      val _values: List<Any?> = listOf(entity.id, entity.initText, entity.userId, entity.userEmail, entity.username, entity.transferTo,
          entity.from, entity.roomName, entity.data, entity.templates, entity.groupId, entity.transferToGroupChannelId,
          entity.currentNotificationGroup, entity.referer, entity.showReferer, entity.acceptedInCurrentDevice, entity.type.ordinal,
          entity.state.ordinal, entity.closeReason.ordinal, entity.closingDate?.time, entity.creationDate.time,
          entity.incomingTransferenceDate?.time, entity.widgetReconnection, entity.coBrowsing, entity.note, entity.exceptions,
          entity.exceptionTimes, entity.translation, entity.readTms, entity.isZombie, entity.agentMobilePushCallback)
      _values.forEachIndexed { _i, _value ->
        when (_value) {
          null -> statement.bindNull(_i + 1)
          is String -> statement.bindText(_i + 1, _value)
          is Boolean -> statement.bindLong(_i + 1, if (_value) 1L else 0L)
          is Int -> statement.bindLong(_i + 1, _value.toLong())
          else -> statement.bindLong(_i + 1, _value as Long)
        }
      }
    }
  }
}
