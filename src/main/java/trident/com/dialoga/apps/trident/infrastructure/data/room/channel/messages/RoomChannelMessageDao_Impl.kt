/*
 * Implements the channel-message DAO directly with SQLite statements on connections handed out by
 * the RoomDatabase. Writes go through performSuspending on a writable connection inside a
 * transaction, and one-shot reads use a read-only connection with no transaction. observeByChannel
 * builds a Flow instead, which reruns its query whenever the ChannelMessage table changes. Each
 * read prepares its SQL, binds arguments by 1-based position, and looks up column indexes by name
 * once. It then steps through the rows, rebuilds RoomChannelMessage objects and closes the
 * statement on every path. The one insert adapter, built in init, is shared by insert and
 * insertAll.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no mutable state besides the database handle and the insert adapter, and every query
 * method prepares and closes its own statement, so no statement outlives a call.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class RoomChannelMessageDao_Impl(
  __db: RoomDatabase,
) : RoomChannelMessageDao {
  /**
   * Source of connections for every method; nothing touches the database outside performSuspending
   * or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert methods, so its column list and bind order alone
   * decide how an entity is written.
   */
  private val insertAdapter: EntityInsertAdapter<RoomChannelMessage>

  init {
    this.__db = __db
    // Pairs an INSERT OR REPLACE statement with a bind routine; because SQLite REPLACE deletes any
    // existing row with the same id before inserting, re-inserting a message overwrites every
    // column, including status and message.
    this.insertAdapter = object : EntityInsertAdapter<RoomChannelMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChannelMessage` (`id`,`message`,`channelId`,`from`,`date`,`duid`,`status`,`type`,`responseTo`,`forwarded`,`userForwarding`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position in the same order as the column list in createQuery; adding or
      // reordering a column means changing both together, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: RoomChannelMessage) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.message)
        statement.bindText(3, entity.channelId)
        statement.bindText(4, entity.from)
        statement.bindLong(5, entity.date)
        statement.bindText(6, entity.duid)
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.type.toLong())
        // Absent nullable text is bound as SQL NULL, so a message with no reply stores NULL, which
        // the readers below turn back into Kotlin null.
        val _tmpResponseTo: String? = entity.responseTo
        if (_tmpResponseTo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpResponseTo)
        }
        // SQLite has no boolean type, so forwarded is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.forwarded) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmpUserForwarding: String? = entity.userForwarding
        if (_tmpUserForwarding == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUserForwarding)
        }
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true); the single row replaces any
   * row with the same id.
   */
  public override suspend fun insert(message: RoomChannelMessage): Unit = performSuspending(__db,
      false, true) { _connection ->
    insertAdapter.insert(_connection, message)
  }

  /**
   * The whole list is written inside one transaction, so a failure on any element rolls back the
   * rows of the batch already written; an empty list writes nothing.
   */
  public override suspend fun insertAll(messages: ArrayList<RoomChannelMessage>): Unit =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, messages)
  }

  /**
   * Returns the channel's messages oldest first; an unknown channel id gives an empty list, not
   * null.
   */
  public override suspend fun findByChannelId(channelId: String): List<RoomChannelMessage> {
    val _sql: String = "SELECT * FROM ChannelMessage WHERE channelId = ? ORDER BY date ASC"
    // Reads pass read-only true and transaction false, so this query runs on a read-only
    // connection without opening a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      try {
        // Column positions are resolved by name once per call, before the row loop, so the mapping
        // does not depend on the column order SELECT * returns; a missing column throws here
        // before any row is read.
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDuid: Int = getColumnIndexOrThrow(_stmt, "duid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfResponseTo: Int = getColumnIndexOrThrow(_stmt, "responseTo")
        val _columnIndexOfForwarded: Int = getColumnIndexOrThrow(_stmt, "forwarded")
        val _columnIndexOfUserForwarding: Int = getColumnIndexOrThrow(_stmt, "userForwarding")
        val _result: MutableList<RoomChannelMessage> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so a channel with no
        // rows skips the loop and returns the empty list.
        while (_stmt.step()) {
          val _item: RoomChannelMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDuid: String
          _tmpDuid = _stmt.getText(_columnIndexOfDuid)
          val _tmpStatus: Int
          // Integers come back as Long and are narrowed with toInt(); values written from Int
          // fields round-trip unchanged, e.g. status 3 is stored as 3L and read back as 3.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          // isNull is checked first so that a NULL column becomes Kotlin null rather than being
          // read as text.
          val _tmpResponseTo: String?
          if (_stmt.isNull(_columnIndexOfResponseTo)) {
            _tmpResponseTo = null
          } else {
            _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
          }
          val _tmpForwarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
          // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
          // also give true.
          _tmpForwarded = _tmp != 0
          val _tmpUserForwarding: String?
          if (_stmt.isNull(_columnIndexOfUserForwarding)) {
            _tmpUserForwarding = null
          } else {
            _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
          }
          // Arguments are positional and must follow the RoomChannelMessage constructor order; the
          // column indexes above are what tie each value to its column.
          _item = RoomChannelMessage(_tmpMessageId,_tmpMessage,_tmpChannelId,_tmpSender,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as findByChannelId, but across all channels, newest first, and with no
   * argument to bind.
   */
  public override suspend fun getAllMessages(): List<RoomChannelMessage> {
    val _sql: String = "SELECT * FROM ChannelMessage ORDER BY date DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDuid: Int = getColumnIndexOrThrow(_stmt, "duid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfResponseTo: Int = getColumnIndexOrThrow(_stmt, "responseTo")
        val _columnIndexOfForwarded: Int = getColumnIndexOrThrow(_stmt, "forwarded")
        val _columnIndexOfUserForwarding: Int = getColumnIndexOrThrow(_stmt, "userForwarding")
        val _result: MutableList<RoomChannelMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannelMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDuid: String
          _tmpDuid = _stmt.getText(_columnIndexOfDuid)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpResponseTo: String?
          if (_stmt.isNull(_columnIndexOfResponseTo)) {
            _tmpResponseTo = null
          } else {
            _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
          }
          val _tmpForwarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
          _tmpForwarded = _tmp != 0
          val _tmpUserForwarding: String?
          if (_stmt.isNull(_columnIndexOfUserForwarding)) {
            _tmpUserForwarding = null
          } else {
            _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
          }
          _item = RoomChannelMessage(_tmpMessageId,_tmpMessage,_tmpChannelId,_tmpSender,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the channel in one write transaction; a channel with no rows leaves the
   * table unchanged.
   */
  public override suspend fun deleteChannel(channelId: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM ChannelMessage WHERE channelId = ?"
    // use closes the prepared statement when the block ends, whether step() succeeds or throws; a
    // DELETE returns no rows, so a single step() executes it.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      _stmt.step()
    }
  }

  /**
   * Both conditions must match, so a row with the same duid in another channel is kept; the
   * bindings go to positions 1 and 2 in the order the placeholders appear.
   */
  public override suspend fun deleteByChannelAndDuid(channelId: String, duid: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ChannelMessage WHERE channelId = ? AND duid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      _argIndex = 2
      _stmt.bindText(_argIndex, duid)
      _stmt.step()
    }
  }

  /**
   * Returns the row with the greatest date in the channel, or null when the channel has none; no
   * other column breaks ties between equal dates, so SQLite decides which of them comes back.
   */
  public override suspend fun findLastMessage(channelId: String): RoomChannelMessage? {
    val _sql: String = "SELECT *  FROM ChannelMessage WHERE channelId = ? ORDER BY date DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      try {
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDuid: Int = getColumnIndexOrThrow(_stmt, "duid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfResponseTo: Int = getColumnIndexOrThrow(_stmt, "responseTo")
        val _columnIndexOfForwarded: Int = getColumnIndexOrThrow(_stmt, "forwarded")
        val _columnIndexOfUserForwarding: Int = getColumnIndexOrThrow(_stmt, "userForwarding")
        // Because of LIMIT 1, a single step() is enough: true means there is one row to map, and
        // false means the channel is empty.
        val _result: RoomChannelMessage?
        if (_stmt.step()) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDuid: String
          _tmpDuid = _stmt.getText(_columnIndexOfDuid)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpResponseTo: String?
          if (_stmt.isNull(_columnIndexOfResponseTo)) {
            _tmpResponseTo = null
          } else {
            _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
          }
          val _tmpForwarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
          _tmpForwarded = _tmp != 0
          val _tmpUserForwarding: String?
          if (_stmt.isNull(_columnIndexOfUserForwarding)) {
            _tmpUserForwarding = null
          } else {
            _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
          }
          _result = RoomChannelMessage(_tmpMessageId,_tmpMessage,_tmpChannelId,_tmpSender,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
        } else {
          // An empty result maps to null, matching the nullable return type.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same DELETE as deleteChannel: all rows whose channelId matches are removed in one
   * write transaction.
   */
  public override suspend fun deleteAllInChannel(channelId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ChannelMessage WHERE channelId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      _stmt.step()
    }
  }

  /**
   * Returns a Flow that runs nothing until it is collected; it then runs the query once and again
   * after each change to the ChannelMessage table, emitting the full ordered list each time.
   */
  public override fun observeByChannel(channelId: String): Flow<List<RoomChannelMessage>> {
    val _sql: String = "SELECT * FROM ChannelMessage WHERE channelId = ? ORDER BY date ASC"
    // false means the query is not wrapped in a transaction, and the array names the tables whose
    // changes trigger a rerun, so a write to any other table does not trigger one.
    return createFlow(__db, false, arrayOf("ChannelMessage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      try {
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDuid: Int = getColumnIndexOrThrow(_stmt, "duid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfResponseTo: Int = getColumnIndexOrThrow(_stmt, "responseTo")
        val _columnIndexOfForwarded: Int = getColumnIndexOrThrow(_stmt, "forwarded")
        val _columnIndexOfUserForwarding: Int = getColumnIndexOrThrow(_stmt, "userForwarding")
        val _result: MutableList<RoomChannelMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannelMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDuid: String
          _tmpDuid = _stmt.getText(_columnIndexOfDuid)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpResponseTo: String?
          if (_stmt.isNull(_columnIndexOfResponseTo)) {
            _tmpResponseTo = null
          } else {
            _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
          }
          val _tmpForwarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
          _tmpForwarded = _tmp != 0
          val _tmpUserForwarding: String?
          if (_stmt.isNull(_columnIndexOfUserForwarding)) {
            _tmpUserForwarding = null
          } else {
            _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
          }
          _item = RoomChannelMessage(_tmpMessageId,_tmpMessage,_tmpChannelId,_tmpSender,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on duid, not id, so every row carrying that duid gets the new status, and a duid that
   * matches nothing changes no row and raises no error; status is bound at position 1 and the duid
   * at position 2, following the placeholder order.
   */
  public override suspend fun updateStatus(messageId: String, status: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE ChannelMessage SET status = ? WHERE duid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      _stmt.step()
    }
  }

  /**
   * Deletes at most one row, since id is the primary key; an unknown id changes nothing.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM ChannelMessage WHERE id = ?").use { _stmt ->
      _stmt.bindText(1, id)
      _stmt.step()
    }
  }

  /**
   * Unlike updateStatus, this targets the primary key, so it touches at most one row.
   */
  public override suspend fun updateStatusById(id: String, status: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE ChannelMessage SET status = ? WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, status.toLong())
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  /**
   * Replaces only the message text of the row with this id; every other column, including status,
   * is kept.
   */
  public override suspend fun updateMessage(id: String, message: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE ChannelMessage SET message = ? WHERE id = ?").use { _stmt ->
      _stmt.bindText(1, message)
      _stmt.bindText(2, id)
      _stmt.step()
    }
  }

  /**
   * The subquery picks the count earliest rows of the channel by date, and the outer DELETE
   * removes them by id. With 10 rows and count 3, the 3 oldest go and 7 remain. A count of 0
   * removes nothing, and a count at or above the row total empties the channel. SQLite treats a
   * negative LIMIT as no limit, so a negative count also empties it.
   */
  public override suspend fun deleteOldest(channelId: String, count: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM ChannelMessage WHERE id IN (SELECT id FROM ChannelMessage WHERE channelId = ? ORDER BY date ASC LIMIT ?)").use { _stmt ->
      _stmt.bindText(1, channelId)
      _stmt.bindLong(2, count.toLong())
      _stmt.step()
    }
  }

  /**
   * COUNT(*) returns one row with one column, so the value is read from column 0; a channel with
   * no messages gives 0.
   */
  public override suspend fun countByChannel(channelId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM ChannelMessage WHERE channelId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelId)
      try {
        val _result: Int
        // The else branch falls back to 0 if step() yields no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The count comes back as a Long and is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters by type across all channels; the SQL has no ORDER BY, so the list comes back in
   * whatever order SQLite scans the rows.
   */
  public override suspend fun findByType(type: Int): List<RoomChannelMessage> {
    val _sql: String = "SELECT * FROM ChannelMessage WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, type.toLong())
      try {
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDuid: Int = getColumnIndexOrThrow(_stmt, "duid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfResponseTo: Int = getColumnIndexOrThrow(_stmt, "responseTo")
        val _columnIndexOfForwarded: Int = getColumnIndexOrThrow(_stmt, "forwarded")
        val _columnIndexOfUserForwarding: Int = getColumnIndexOrThrow(_stmt, "userForwarding")
        val _result: MutableList<RoomChannelMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannelMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpSender: String
          _tmpSender = _stmt.getText(_columnIndexOfSender)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDuid: String
          _tmpDuid = _stmt.getText(_columnIndexOfDuid)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpResponseTo: String?
          if (_stmt.isNull(_columnIndexOfResponseTo)) {
            _tmpResponseTo = null
          } else {
            _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
          }
          val _tmpForwarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
          _tmpForwarded = _tmp != 0
          val _tmpUserForwarding: String?
          if (_stmt.isNull(_columnIndexOfUserForwarding)) {
            _tmpUserForwarding = null
          } else {
            _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
          }
          _item = RoomChannelMessage(_tmpMessageId,_tmpMessage,_tmpChannelId,_tmpSender,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches rows by duid, as updateStatus does, and binds responseTo with bindLong at position 1
   * before the duid at position 2.
   */
  public override suspend fun updateResponseTo(messageId: String, responseTo: Int):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE ChannelMessage SET responseTo = ? WHERE duid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, responseTo.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      _stmt.step()
    }
  }

  /**
   * Reports that this DAO needs no type converters: the code above maps every column directly to
   * String, Long, Int or Boolean.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
