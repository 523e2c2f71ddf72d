/*
 * Implements RoomImMessageDao on a RoomDatabase. Every call runs through performSuspending: writes
 * pass isReadOnly false and inTransaction true, and reads pass true and false. Some methods
 * prepare their SQL inline, then bind, step and close the statement in a finally block. Others
 * pass a RoomDaoQuery or RoomReadQuery built from the argument and a number, and cast what comes
 * back. Inserts share one adapter, which writes all fifteen columns in a fixed order.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import app.room.queries.RoomReadQuery
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDaoQuery

/**
 * These suppressions cover the unchecked generic casts such as as List<RoomImMessage> on results
 * from performSuspending and createFlow.
 */
@Suppress(names =
    ["UNCHECKED_CAST",
        "DEPRECATION",
        "REDUNDANT_PROJECTION",
        "REMOVAL"])
public class RoomImMessageDao_Impl(
    __db: RoomDatabase,
) : RoomImMessageDao {
  /**
   * This is the database that every method passes to performSuspending or createFlow. It is set
   * once in init.
   */
  private val __db: RoomDatabase

  /**
   * The insert adapter is shared by insertMessage and insertMessages, so both write rows the same
   * way.
   */
  private val __insertAdapterOfRoomImMessage_1: EntityInsertAdapter<RoomImMessage> =
      object : EntityInsertAdapter<RoomImMessage>() {
        // INSERT OR REPLACE matches the REPLACE strategy on the interface: an existing row with
        // the same messageId is removed and the new row is written in full.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ImMessage` (`messageId`,`text`,`srvTms`,`tms`,`originalText`,`from`,`status`,`deviceType`,`type`,`responseToMessageId`,`responseToText`,`responseToTms`,`responseToOwnerId`,`forwarded`,`userForwarding`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder positions 1 to 15 follow the column list in createQuery, so changing the
        // order in one place means changing it in the other.
        protected override fun bind(statement: SQLiteStatement, entity: RoomImMessage) {
          statement.bindText(1, entity.messageId)
          statement.bindText(2, entity.text)
          statement.bindLong(3, entity.srvTms)
          statement.bindLong(4, entity.tms)
          // Each nullable field binds an explicit NULL when absent, so the column is stored as
          // NULL rather than skipped.
          val _tmpOriginalText: String? = entity.originalText
          if (_tmpOriginalText == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpOriginalText)
          }
          statement.bindText(6, entity.from)
          // Int fields are widened to Long because SQLiteStatement binds integers only as Long.
          statement.bindLong(7, entity.status.toLong())
          statement.bindLong(8, entity.deviceType.toLong())
          statement.bindLong(9, entity.type.toLong())
          val _tmpResponseToMessageId: String? = entity.responseToMessageId
          if (_tmpResponseToMessageId == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpResponseToMessageId)
          }
          val _tmpResponseToText: String? = entity.responseToText
          if (_tmpResponseToText == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpResponseToText)
          }
          val _tmpResponseToTms: Long? = entity.responseToTms
          if (_tmpResponseToTms == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpResponseToTms)
          }
          val _tmpResponseToOwnerId: String? = entity.responseToOwnerId
          if (_tmpResponseToOwnerId == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpResponseToOwnerId)
          }
          // The Boolean is stored as 1 or 0. getAllMessages turns it back with != 0.
          val _tmp: Int = if (entity.forwarded) 1 else 0
          statement.bindLong(14, _tmp.toLong())
          val _tmpUserForwarding: String? = entity.userForwarding
          if (_tmpUserForwarding == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpUserForwarding)
          }
        }
      }

  init {
    this.__db = __db
  }

  public override suspend fun insertMessage(msg: RoomImMessage): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRoomImMessage_1.insert(_connection, msg)
      }

  /**
   * The whole list goes in during one transaction, so if one row fails, none of the list stays
   * written. An empty list writes nothing.
   */
  public override suspend fun insertMessages(msgs: ArrayList<RoomImMessage>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRoomImMessage_1.insert(_connection, msgs)
      }

  // The numeric argument selects which statement the shared query class runs.
  public override fun observeMessagesByContactId(contactId: String): Flow<List<RoomImMessage>> {
    // The flow watches the ImMessage table and queries again after writes to it. It uses the same
    // query number, 19, as getMessagesByContactId.
    return createFlow(__db, false, arrayOf("ImMessage"), RoomDaoQuery(contactId, 19)) as Flow<List<RoomImMessage>>
  }

  public override suspend fun updateText(messageId: String, text: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE ImMessage SET text = ? WHERE messageId = ?")
      // The finally block closes the statement even when binding or stepping throws, so the
      // prepared statement is not left open.
      try {
        _stmt.bindText(1, text)
        _stmt.bindText(2, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same pattern as updateText, with the status code bound as a Long.
   */
  public override suspend fun updateStatus(messageId: String, status: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE ImMessage SET status = ? WHERE messageId = ?")
      try {
        _stmt.bindLong(1, status.toLong())
        _stmt.bindText(2, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same pattern as updateText, with the type code bound as a Long.
   */
  public override suspend fun updateMessageType(messageId: String, type: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE ImMessage SET type = ? WHERE messageId = ?")
      try {
        _stmt.bindLong(1, type.toLong())
        _stmt.bindText(2, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is a read without a transaction that uses the same query number, 19, as the flow above,
   * so the list and the flow return the same rows.
   */
  public override suspend fun getMessagesByContactId(contactId: String): List<RoomImMessage> =
      performSuspending(__db, true, false, RoomDaoQuery(contactId, 19)) as List<RoomImMessage>

  public override suspend fun deleteByContactId(contactId: String) {
    // This delete runs in a write transaction through query number 16.
    performSuspending(__db, false, true, RoomDaoQuery(contactId, 16))
  }

  /**
   * Null when no message has this id.
   */
  public override suspend fun getMessageTms(messageId: String): Long? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT tms FROM ImMessage WHERE messageId = ?")
        try {
          _stmt.bindText(1, messageId)
          // step() is false when no row matches, which gives null. A NULL tms also gives null,
          // though the entity never stores one.
          if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * The count comes back untyped from query number 20 and is cast to Int.
   */
  public override suspend fun countMessages(contactId: String): Int =
      performSuspending(__db, true, false, RoomDaoQuery(contactId, 20)) as Int

  /**
   * This read uses RoomReadQuery rather than RoomDaoQuery, with the status and number 4.
   * getMessagesByStatus uses number 5.
   */
  public override suspend fun getMessagesWithStatusAtMost(status: Int): List<RoomImMessage> =
      performSuspending(__db, true, false, RoomReadQuery(status, 4)) as List<RoomImMessage>

  /**
   * The nullable cast lets query number 21 return null when no message has this id.
   */
  public override suspend fun getMessageById(messageId: String): RoomImMessage? =
      performSuspending(__db, true, false, RoomDaoQuery(messageId, 21)) as RoomImMessage?

  public override suspend fun getMessagesByStatus(status: Int): List<RoomImMessage> =
      performSuspending(__db, true, false, RoomReadQuery(status, 5)) as List<RoomImMessage>

  /**
   * This read uses query number 17. getNewest uses 18.
   */
  public override suspend fun getOldest(contactId: String): List<RoomImMessage> =
      performSuspending(__db, true, false, RoomDaoQuery(contactId, 17)) as List<RoomImMessage>

  public override suspend fun getNewest(contactId: String): List<RoomImMessage> =
      performSuspending(__db, true, false, RoomDaoQuery(contactId, 18)) as List<RoomImMessage>

  /**
   * Runs the same SQL as the annotation on the interface. A count of 0 sets LIMIT 0, so no rows
   * are removed.
   */
  public override suspend fun deleteOldest(contactId: String, count: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ImMessage WHERE messageId IN (SELECT messageId FROM ImMessage WHERE `from` = ? ORDER BY srvTms ASC LIMIT ?)")
      try {
        _stmt.bindText(1, contactId)
        _stmt.bindLong(2, count.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Int is stored as given. getAllMessages reads any non-zero value as true, so 2 is read back
   * as forwarded.
   */
  public override suspend fun updateForwarded(id: String, forwarded: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE ImMessage SET forwarded = ? WHERE messageId = ?")
      try {
        _stmt.bindLong(1, forwarded.toLong())
        _stmt.bindText(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row of the table in one pass. An empty table gives an empty list.
   */
  public override suspend fun getAllMessages(): List<RoomImMessage> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ImMessage")
        try {
          val _result: MutableList<RoomImMessage> = mutableListOf()
          // Each column index is looked up by name for every row. getColumnIndexOrThrow throws if
          // a column is missing, so a schema that lacks any entity column fails here rather than
          // returning a partial row.
          while (_stmt.step()) {
            _result.add(RoomImMessage(
                _stmt.getText(getColumnIndexOrThrow(_stmt, "messageId")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "text")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "srvTms")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "tms")),
                getColumnIndexOrThrow(_stmt, "originalText").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
                _stmt.getText(getColumnIndexOrThrow(_stmt, "from")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "status")).toInt(),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "deviceType")).toInt(),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "type")).toInt(),
                getColumnIndexOrThrow(_stmt, "responseToMessageId").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
                getColumnIndexOrThrow(_stmt, "responseToText").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
                getColumnIndexOrThrow(_stmt, "responseToTms").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
                getColumnIndexOrThrow(_stmt, "responseToOwnerId").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "forwarded")).toInt() != 0,
                getColumnIndexOrThrow(_stmt, "userForwarding").let { if (_stmt.isNull(it)) null else _stmt.getText(it) }))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * The query has no ORDER BY, so the distinct sender ids come back in no set order.
   */
  public override suspend fun getAllContactIds(): List<String> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT `from` FROM ImMessage")
        try {
          val _result: MutableList<String> = mutableListOf()
          while (_stmt.step()) {
            // Column 0 is read as text without a null check, which relies on from being non-null
            // in the entity.
            _result.add(_stmt.getText(0))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * The delete runs in a write transaction through query number 15.
   */
  public override suspend fun deleteMessage(messageId: String) {
    performSuspending(__db, false, true, RoomDaoQuery(messageId, 15))
  }

  public companion object
}
