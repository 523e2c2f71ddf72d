/*
 * Implements RoomChannelDao against the Channels table of a RoomDatabase, turning RoomChannel
 * entities into SQL rows and back. Writes go through performSuspending as non-read-only
 * transactions. One-shot reads go through performBlocking on a read-only connection without a
 * transaction, and observeAllChannels goes through createFlow. Each query method prepares a
 * statement, binds its arguments, looks up column indexes by name, steps through the rows into
 * RoomChannel objects and closes the statement in a finally block. Besides the database, the only
 * state is the two adapters built in init, which the bulk insert and bulk delete reuse.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "REDUNDANT_PROJECTION",
    "REMOVAL_OF_CONTROL_CHARACTER")
public class RoomChannelDao_Impl(
  __db: RoomDatabase,
) : RoomChannelDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomChannel: EntityInsertAdapter<RoomChannel>

  private val __deleteAdapterOfRoomChannel: EntityDeleteOrUpdateAdapter<RoomChannel>
  /**
   * Both adapters fix their SQL and binding logic once, before any DAO method can run, and are
   * shared by every later call.
   */
  init
  {
    this.__db = __db
    // INSERT OR REPLACE deletes any existing row that clashes on a unique key and writes the new
    // one, so storing a channel that is already present overwrites it instead of failing.
    this.__insertAdapterOfRoomChannel = object : EntityInsertAdapter<RoomChannel>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Channels` (`id`,`channelId`,`groupId`,`name`,`type`,`members`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order of the query above. channelId is the
      // only value checked for null, and it gets bindNull when absent; the other values are bound
      // as given.
      protected override fun bind(statement: SQLiteStatement, entity: RoomChannel): Unit {
        statement.bindText(1, entity.id)
        val _tmpChannelId: String? = entity.channelId
        if (_tmpChannelId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpChannelId)
        }
        statement.bindText(3, entity.groupId)
        statement.bindText(4, entity.name)
        // SQLite has no separate int type, so type is widened to a Long; for example type 2 is
        // bound as 2L.
        statement.bindLong(5, entity.type.toLong())
        statement.bindText(6, entity.members)
      }
    }
    // The delete matches on id alone, so only each entity's id matters here and its other fields
    // are ignored.
    this.__deleteAdapterOfRoomChannel = object : EntityDeleteOrUpdateAdapter<RoomChannel>() {
      protected override fun createQuery(): String = "DELETE FROM `Channels` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoomChannel): Unit {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The whole list is written inside one write transaction, so an exception part-way rolls back
   * rows already inserted. An empty list writes nothing.
   */
  public override suspend fun insertOrReplaceChannels(channels: ArrayList<RoomChannel>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomChannel.insert(_connection, channels)
  }

  /**
   * handleMultiple runs the id-based delete once per entity inside one transaction. Entities with
   * no matching row change nothing and raise no error.
   */
  public override suspend fun deleteChannels(channels: ArrayList<RoomChannel>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRoomChannel.handleMultiple(_connection, channels)
  }

  /**
   * If no row has this id, the statement changes nothing and does not throw. A DELETE yields no
   * rows, so step is called once just to execute it.
   */
  public override suspend fun deleteChannel(channelId: String) {
    val _sql: String = "DELETE FROM Channels WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, channelId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * filter goes straight into GLOB, so the caller must supply any wildcards. GLOB is
   * case-sensitive and treats * and ? as wildcards; for example the pattern *ab* matches a groupId
   * of xaby but not XABY.
   */
  public override fun getChannelsByGroup(filter: String): List<RoomChannel> {
    val _sql: String = "SELECT * FROM Channels WHERE groupId GLOB ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        // Indexes are looked up by name, so they stay correct whatever column order SELECT *
        // returns. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _result: MutableList<RoomChannel> = mutableListOf()
        // Each step moves to the next row until it returns false. When nothing matches, the method
        // returns an empty list, not null.
        while (_stmt.step()) {
          val _item: RoomChannel
          // Arguments are passed by position in the order type, id, channelId, groupId, name,
          // members, so this order must track the RoomChannel constructor. Only channelId is read
          // through an isNull check and may come back as null.
          _item = RoomChannel(_stmt.getInt(_columnIndexOfType), _stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfChannelId)) {
                  null
              } else {
                  _stmt.getText(_columnIndexOfChannelId)
              }, _stmt.getText(_columnIndexOfGroupId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfMembers))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The type is matched exactly as an integer, and the rows are mapped the same way as in
   * getChannelsByGroup.
   */
  public override fun getChannelsByType(type: Int): List<RoomChannel> {
    val _sql: String = "SELECT * FROM Channels WHERE type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, type.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _result: MutableList<RoomChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannel
          _item = RoomChannel(_stmt.getInt(_columnIndexOfType), _stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfChannelId)) {
                  null
              } else {
                  _stmt.getText(_columnIndexOfChannelId)
              }, _stmt.getText(_columnIndexOfGroupId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfMembers))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun get(id: String): RoomChannel? {
    val _sql: String = "SELECT * FROM Channels WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _result: RoomChannel?
        if (_stmt.step()) {
          _result = RoomChannel(_stmt.getInt(_columnIndexOfType), _stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfChannelId)) {
                  null
              } else {
                  _stmt.getText(_columnIndexOfChannelId)
              }, _stmt.getText(_columnIndexOfGroupId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfMembers))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole table is read with no filter and no ORDER BY, so row order is whatever SQLite
   * returns.
   */
  public override fun getAll(): List<RoomChannel> {
    val _sql: String = "SELECT * FROM Channels"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _result: MutableList<RoomChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannel
          _item = RoomChannel(_stmt.getInt(_columnIndexOfType), _stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfChannelId)) {
                  null
              } else {
                  _stmt.getText(_columnIndexOfChannelId)
              }, _stmt.getText(_columnIndexOfGroupId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfMembers))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow watches the Channels table. The query runs when the flow is collected and runs
   * again after each change to that table, emitting a freshly built list each time. The false
   * argument keeps the query outside a transaction.
   */
  public override fun observeAllChannels(): Flow<List<RoomChannel>> {
    val _sql: String = "SELECT * FROM Channels"
    return createFlow(__db, false, arrayOf("Channels")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _result: MutableList<RoomChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomChannel
          _item = RoomChannel(_stmt.getInt(_columnIndexOfType), _stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfChannelId)) {
                  null
              } else {
                  _stmt.getText(_columnIndexOfChannelId)
              }, _stmt.getText(_columnIndexOfGroupId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfMembers))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All rows of the given type are removed in one write transaction; for example type 3 deletes
   * every row whose type column is 3, and none if no row has it.
   */
  public override suspend fun deleteChannelsByType(type: Int) {
    val _sql: String = "DELETE FROM Channels WHERE type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, type.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
