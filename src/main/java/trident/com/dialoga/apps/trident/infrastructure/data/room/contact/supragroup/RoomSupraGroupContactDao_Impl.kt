/*
 * Runs each RoomSupraGroupContactDao query against a RoomDatabase by preparing SQLite statements
 * and mapping each row, by column name, to a RoomSupraGroup or RoomContactSupraGroup. The init
 * block builds four adapters once: two INSERT OR REPLACE inserters and two deleters keyed on id.
 * The bulk insert and delete methods pass whole collections to these adapters. Reads go through
 * performSuspending or performBlocking with the read-only flag set, and writes with the
 * transaction flag set. Every statement the methods prepare themselves is closed in a finally
 * block, so a failed bind or step does not leave it open.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup

public class RoomSupraGroupContactDao_Impl(
  __db: RoomDatabase,
) : RoomSupraGroupContactDao {
  /**
   * This is the database every method borrows a connection from. It is set in init from the
   * constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSupraGroup: EntityInsertAdapter<RoomSupraGroup>

  private val __insertAdapterOfRoomContactSupraGroup: EntityInsertAdapter<RoomContactSupraGroup>

  private val __deleteAdapterOfRoomContactSupraGroup: EntityDeleteOrUpdateAdapter<RoomContactSupraGroup>

  private val __deleteAdapterOfRoomSupraGroup: EntityDeleteOrUpdateAdapter<RoomSupraGroup>
  init {
    this.__db = __db
    // With OR REPLACE, a row that clashes with an existing one on a unique constraint replaces
    // that row rather than failing the insert.
    this.__insertAdapterOfSupraGroup = object : EntityInsertAdapter<RoomSupraGroup>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SupraGroup` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomSupraGroup) {
        // Placeholders are 1-based, so index 1 is id and index 2 is name, matching the column list
        // in the query.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
    // Link rows follow the same replace rule as groups, and all three columns are bound as text.
    this.__insertAdapterOfRoomContactSupraGroup = object : EntityInsertAdapter<RoomContactSupraGroup>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ContactSupraGroup` (`id`,`contactId`,`groupId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomContactSupraGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.contactId)
        statement.bindText(3, entity.groupId)
      }
    }
    // Only the id is bound, so an entity whose id is absent from the table removes nothing,
    // whatever its contactId or groupId.
    this.__deleteAdapterOfRoomContactSupraGroup = object : EntityDeleteOrUpdateAdapter<RoomContactSupraGroup>() {
      protected override fun createQuery(): String = "DELETE FROM `ContactSupraGroup` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoomContactSupraGroup) {
        statement.bindText(1, entity.id)
      }
    }
    // Like the link deleter, this matches on id only, so a group's name has no say in which row is
    // removed.
    this.__deleteAdapterOfRoomSupraGroup = object : EntityDeleteOrUpdateAdapter<RoomSupraGroup>() {
      protected override fun createQuery(): String = "DELETE FROM `SupraGroup` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoomSupraGroup) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override suspend fun findSupraGroupById(queryId: String): RoomSupraGroup? {
    val _sql: String = "SELECT * FROM SupraGroup WHERE id = ? LIMIT 1"
    // The two flags mean read-only and outside a transaction. The lambda's last expression becomes
    // the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryId)
        // Columns are looked up by name rather than position, so the SELECT * mapping holds if the
        // column order changes. A missing column makes the call throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: RoomSupraGroup?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = RoomSupraGroup(id = _tmpId, name = _tmpName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllSupraGroups(): List<RoomSupraGroup> {
    val _sql: String = "SELECT * FROM SupraGroup"
    // This is the blocking variant: it holds the calling thread until every row has been read.
    return performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<RoomSupraGroup> = mutableListOf()
        // Each call to step advances one row and returns false after the last one. An empty table
        // therefore gives an empty list, never null.
        while (_stmt.step()) {
          val _item: RoomSupraGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = RoomSupraGroup(id = _tmpId, name = _tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun queryContactSupraGroups(queryId: String): List<RoomContactSupraGroup>? {
    val _sql: String = "SELECT * FROM ContactSupraGroup WHERE contactId = ?"
    // The return type is nullable, but this body always returns a list, which is empty when the
    // contact has no link rows.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _result: MutableList<RoomContactSupraGroup> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomContactSupraGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpContactId: String
          _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          _item = RoomContactSupraGroup(id = _tmpId, contactId = _tmpContactId, groupId = _tmpGroupId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertContactSupraGroups(contacts: List<RoomContactSupraGroup>) {
    // The flags select a write inside a transaction, so if inserting any row throws, the rows
    // already inserted from the list are rolled back with it.
    performSuspending(__db, false, true) { _connection
        ->
      this@RoomSupraGroupContactDao_Impl.__insertAdapterOfRoomContactSupraGroup.insert(_connection,
          contacts)
    }
  }

  public override fun getAllContactSupraGroups(): List<RoomContactSupraGroup> {
    val _sql: String = "SELECT * FROM ContactSupraGroup"
    // Like getAllSupraGroups, this blocks the caller until every link row is collected.
    return performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _result: MutableList<RoomContactSupraGroup> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomContactSupraGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpContactId: String
          _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          _item = RoomContactSupraGroup(id = _tmpId, contactId = _tmpContactId, groupId = _tmpGroupId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllContactSupraGroups() {
    val _sql: String = "DELETE FROM ContactSupraGroup"
    // This removes every link row in one statement and leaves the SupraGroup table as it is.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * handleMultiple runs the id-keyed DELETE once for each entity, all inside one transaction. An
   * empty collection deletes nothing.
   */
  public override suspend fun deleteContactSupraGroups(contacts: Collection<RoomContactSupraGroup>): Unit = performSuspending(__db, false, true) { _connection ->
    this@RoomSupraGroupContactDao_Impl.__deleteAdapterOfRoomContactSupraGroup.handleMultiple(_connection,
        contacts)
  }

  /**
   * This clears only SupraGroup. Link rows in ContactSupraGroup that refer to those groups are not
   * touched by this method.
   */
  public override suspend fun deleteAllSupraGroups() {
    val _sql: String = "DELETE FROM SupraGroup"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The groups are inserted inside one transaction through the REPLACE adapter, so an existing
   * group row is overwritten rather than duplicated.
   */
  public override suspend fun insertSupraGroups(contacts: List<RoomSupraGroup>) {
    performSuspending(__db, false, true) { _connection
        ->
      this@RoomSupraGroupContactDao_Impl.__insertAdapterOfSupraGroup.insert(_connection, contacts)
    }
  }

  /**
   * This removes each passed group by id inside one transaction. Link rows naming those groups
   * stay in place.
   */
  public override suspend fun deleteSupraGroups(contacts: Collection<RoomSupraGroup>): Unit = performSuspending(__db, false, true) { _connection ->
    this@RoomSupraGroupContactDao_Impl.__deleteAdapterOfRoomSupraGroup.handleMultiple(_connection, contacts)
  }

  public companion object
}
