/*
 * Stores, deletes, queries and observes rows of the Contact table as RoomContact objects for the
 * RoomContactDao interface, working through the RoomDatabase passed in. Writes go through
 * performSuspending as read-write transactions. One-shot reads run read-only outside a
 * transaction. Observers use createFlow, so their query runs again after writes to Contact. Paged
 * lists hand a base query to LimitOffsetPagingSource, which loads it one page at a time. Each read
 * prepares a statement, binds its arguments from index 1, finds the eleven columns by name, turns
 * each row into a RoomContact and closes the statement in a finally block.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContactTypeConverter
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

/**
 * Every method shares this one database reference. The insert and delete adapters below are built
 * once per instance and reused by each write call.
 */
public class RoomContactDao_Impl(private val __db: RoomDatabase) : RoomContactDao {
  /**
   * Every write and read of the type column passes through this converter. The SELECT queries that
   * spell types out as literals ('GROUP_MEMBER' and the others) match only rows whose stored text
   * equals those exact strings.
   */
  private val __typeConverter: RoomContactTypeConverter = RoomContactTypeConverter

  /**
   * Prepares the INSERT OR REPLACE statement and binds each entity to it. Because of OR REPLACE,
   * an entity that collides with an existing row on a uniqueness constraint replaces that row
   * instead of making the insert fail.
   */
  private val __insertAdapter: EntityInsertAdapter<RoomContact> = object :
      EntityInsertAdapter<RoomContact>() {
    // The column order in this list fixes placeholder indexes 1 to 11, which bind uses below.
    // Adding or reordering a column means changing this list and every bind index together.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Contact` (`id`,`name`,`displayName`,`number`,`isStarred`,`owner`,`phoneBookId`,`type`,`isBidirectional`,`companyId`,`companyName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RoomContact) {
      // SQLite parameter indexes are 1-based. id, name, displayName, number and owner are bound
      // without a null check, because bindText takes a non-null String.
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.displayName)
      statement.bindText(4, entity.number)
      // Booleans are stored as integers, true as 1 and false as 0. The readers turn them back with
      // != 0.
      val _tmp: Int = if (entity.isStarred) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindText(6, entity.owner)
      // A nullable field is copied to a local first, so the null check and the bind see the same
      // value. A null writes SQL NULL rather than text. companyId and companyName below follow the
      // same pattern.
      val _tmpPhoneBookId: String? = entity.phoneBookId
      if (_tmpPhoneBookId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpPhoneBookId)
      }
      // The enum is stored as the text the converter returns for it. getContactsByType and
      // deleteSupraGroupContacts bind the same converter output, so they stay in step with what is
      // written here.
      statement.bindText(8, __typeConverter.toDbValue(entity.type))
      val _tmp_1: Int = if (entity.isBidirectional) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
      val _tmpCompanyId: String? = entity.companyId
      if (_tmpCompanyId == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCompanyId)
      }
      val _tmpCompanyName: String? = entity.companyName
      if (_tmpCompanyName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpCompanyName)
      }
    }
  }

  /**
   * The DELETE matches on id alone, so only the entity's id matters. The other fields of a passed
   * RoomContact are ignored, and an id that is not stored deletes nothing.
   */
  private val __deleteAdapter: EntityDeleteOrUpdateAdapter<RoomContact> = object :
      EntityDeleteOrUpdateAdapter<RoomContact>() {
    protected override fun createQuery(): String = "DELETE FROM `Contact` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: RoomContact) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * The second argument, false, asks for a writable connection, and the third, true, wraps the
   * block in a transaction. A single contact is inserted or replaced.
   */
  public override suspend fun insertContact(contact: RoomContact): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapter.insert(_connection, contact)
  }

  /**
   * All entities are written in one transaction, so an exception during any insert rolls back the
   * whole batch. An empty list writes nothing.
   */
  public override suspend fun insertContacts(contacts: ArrayList<RoomContact>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, contacts)
  }

  /**
   * Runs the id-based DELETE once per entity inside one transaction. handleMultiple returns the
   * number of rows removed, but this method drops that count.
   */
  public override suspend fun deleteContacts(contacts: Collection<RoomContact>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapter.handleMultiple(_connection, contacts)
  }

  /**
   * The SQL is built before the transaction because the number of placeholders depends on the list
   * size. For ids [a, b, c] the text becomes DELETE FROM Contact WHERE id IN (?,?,?), and the loop
   * binds a to 1, b to 2 and c to 3.
   */
  public override suspend fun deleteContactsByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Contact WHERE id IN (")
    val _inputSize: Int = ids.size
    // The placeholder count must equal ids.size, so that every bind index in the loop below has a
    // slot.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // A single statement removes all listed ids at once, inside a read-write transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows list order. A duplicate id repeats a value in the IN list, and the
        // matching row is still deleted only once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        // The exception then leaves the transaction block, which rolls the transaction back.
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id that is not stored is not an error. The statement simply changes no rows.
   */
  public override suspend fun deleteContactById(contactId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Contact WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The single parameter is the id, at index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contactId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row whose owner equals the argument exactly, whatever its type, in one statement
   * and one transaction.
   */
  public override suspend fun deleteContactsByOwner(owner: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Contact WHERE owner = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, owner)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes all rows of one type and keeps every other type.
   */
  public override suspend fun deleteSupraGroupContacts(): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Contact WHERE type = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds the converter's text for SUPRA_GROUP_CONTACT rather than a literal, so it matches
      // whatever the insert adapter wrote for that type.
      _stmt.bindText(_argIndex, __typeConverter.toDbValue(ContactType.SUPRA_GROUP_CONTACT))
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again after writes to the Contact table,
   * emitting a fresh list each time. Only the three listed types are included, sorted by name.
   */
  public override fun observeContacts(): Flow<List<RoomContact>> {
    // COLLATE UNICODE needs the connection to provide a collation of that name. If it does not,
    // SQLite fails to prepare the statement.
    val _sql: String = "SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT' ORDER BY name COLLATE UNICODE"
    // false means the block does not run in a transaction. The array names the tables whose
    // changes re-run the block.
    return createFlow(__db, false, arrayOf("Contact")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try starts after prepare, so only a statement that was prepared successfully gets
      // closed.
      try {
        // Columns are looked up by name once per run, before stepping, so the mapping does not
        // depend on the order SELECT * returns them in. A column missing from the table makes this
        // call throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _result: MutableList<RoomContact> = mutableListOf()
        // step moves to the next row and returns false after the last one. An empty result
        // therefore leaves the list empty rather than null.
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          // Any non-zero integer reads back as true, so a stored 2 would also map to starred.
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          // isNull is checked before getText, so a SQL NULL becomes a Kotlin null instead of being
          // read as text.
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          // The stored text goes back through the reading side of the same converter the insert
          // adapter writes with.
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          // Constructor arguments are positional, in column order. Reordering RoomContact's
          // parameters must be mirrored here and in every other read below.
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        // The list is the value of the block and is what the Flow emits. The statement is closed
        // before the next run prepares a new one.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the same three types observeContacts lists, so both flows report the same size for the
   * same table state.
   */
  public override fun observeContactCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT'"
    // The count is re-run after each write to Contact, just like the list flow.
    return createFlow(__db, false, arrayOf("Contact")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns exactly one row even when no contact matches, giving 0. The else branch
        // yields 0 as well if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as a Long and narrowed to Int.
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
   * Uses the same filter and order as observeContacts but reads only once. true marks the
   * connection as read-only and false skips the transaction.
   */
  public override suspend fun getAllContacts(): List<RoomContact> {
    val _sql: String = "SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT' ORDER BY name COLLATE UNICODE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _result: MutableList<RoomContact> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          // Non-null columns are read with getText directly. phoneBookId, companyId and
          // companyName are the only columns guarded by isNull.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        // The list keeps the ORDER BY name sequence, because rows are appended in the order they
        // are stepped.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Narrows the result to the single type GROUP_MEMBER, matched as literal text in the SQL, in
   * name order.
   */
  public override suspend fun getGroupMembers(): List<RoomContact> {
    val _sql: String = "SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' ORDER BY name COLLATE UNICODE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        // An empty table, or one without group members, yields an empty list.
        val _result: MutableList<RoomContact> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only EXTERNAL_COMPANY_CONTACT rows, in name order. The type is written as a literal,
   * as in getGroupMembers.
   */
  public override suspend fun getExternalCompanyContacts(): List<RoomContact> {
    val _sql: String = "SELECT * FROM Contact WHERE type = 'EXTERNAL_COMPANY_CONTACT' ORDER BY name COLLATE UNICODE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        // Each stepped row adds exactly one contact to the list.
        val _result: MutableList<RoomContact> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id and reads at most the first row. When nothing matches, the result is
   * null.
   */
  public override suspend fun getContactById(contactId: String): RoomContact? {
    val _sql: String = "SELECT * FROM Contact WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookup. Binding and lookup are independent, but both
        // must happen before step.
        _stmt.bindText(_argIndex, contactId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        // One step decides the result: a row gives a RoomContact, and no row gives null.
        val _result: RoomContact?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _result =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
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
   * Matches number by exact text equality and has no ORDER BY. If several contacts share a number,
   * only the first row SQLite returns is used, and which row that is is not fixed.
   */
  public override suspend fun getContactByNumber(number: String): RoomContact? {
    val _sql: String = "SELECT * FROM Contact WHERE number = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The number is compared exactly as given. No normalization happens here, so differently
        // formatted forms of the same number do not match.
        _stmt.bindText(_argIndex, number)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        // Stays null when no stored number equals the argument.
        val _result: RoomContact?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _result =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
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
   * Emits the contact with this id, or null when none exists. It emits again after any write to
   * the Contact table, including writes to other rows. Deleting this contact makes the next
   * emission null.
   */
  public override fun observeContact(contactId: String): Flow<RoomContact?> {
    val _sql: String = "SELECT * FROM Contact WHERE id = ?"
    // Every re-run prepares the statement again and binds contactId again, because the block runs
    // fresh on each table change.
    return createFlow(__db, false, arrayOf("Contact")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        // A null emission is not an error. It means the id has no row at the time of that run.
        val _result: RoomContact?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _result =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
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
   * Binds the same filter twice. The first is for lower(name) GLOB ?, where * and ? are wildcards
   * and matching is case-sensitive against the lowercased name. The second is for number LIKE ?,
   * where % and _ are wildcards. The caller supplies the wildcards. For example, "*an*" matches
   * the name "Anna" through GLOB, while LIKE treats the * in it as a plain character.
   */
  public override suspend fun filterContacts(filter: String): List<RoomContact> {
    // The parentheses around the type list keep the name/number test applied to every type.
    // Without them, AND binds tighter than OR, and every GROUP_MEMBER or EXTERNAL_COMPANY_CONTACT
    // row would match regardless of the filter.
    val _sql: String =
        "SELECT * FROM Contact WHERE (type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT') AND (lower(name) GLOB ? OR number LIKE ?) ORDER BY name COLLATE UNICODE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filter)
        // Index 2 is set explicitly because both placeholders take the same value, first for the
        // name and then for the number.
        _argIndex = 2
        _stmt.bindText(_argIndex, filter)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _result: MutableList<RoomContact> = mutableListOf()
        // Matching rows come back in name order, just as with the unfiltered list.
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the list queries, this base query has no type filter, so the pages include contacts of
   * every type. LimitOffsetPagingSource loads slices of this query and invalidates itself when the
   * Contact table changes, so the pager asks this method for a new source.
   */
  public override fun getAllPaged(): PagingSource<Int, RoomContact> {
    val _sql: String = "SELECT * FROM Contact ORDER BY name COLLATE UNICODE"
    // The query has no placeholders, so the raw query is built without a binding function.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<RoomContact>(_rawQuery, __db, "Contact") {
      // The paging source calls this with the query for one page. itemCount is supplied by the
      // paging source and is not read here. The statement is prepared from the page query's SQL,
      // not from _sql.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<RoomContact> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The page query's binding function must run on the newly prepared statement before
        // stepping. Otherwise its placeholders would stay unbound, and SQLite reads unbound
        // parameters as NULL.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Column positions are resolved against the page statement, once for each page load.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
          val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
          val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
          val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
          val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt,
              "isBidirectional")
          val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
          val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
          val _result: MutableList<RoomContact> = mutableListOf()
          // A page yields at most its limit of rows, and a page past the end yields an empty list.
          while (_stmt.step()) {
            val _item: RoomContact
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpIsStarred: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
            _tmpIsStarred = _tmp != 0
            val _tmpOwner: String
            _tmpOwner = _stmt.getText(_columnIndexOfOwner)
            val _tmpPhoneBookId: String?
            if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
              _tmpPhoneBookId = null
            } else {
              _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
            }
            val _tmpType: ContactType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfType)
            _tmpType = __typeConverter.toContactType(_tmp_1)
            val _tmpIsBidirectional: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
            _tmpIsBidirectional = _tmp_2 != 0
            val _tmpCompanyId: String?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            _item =
                RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Keeps only rows whose isStarred equals 1. That is how the insert adapter and updateStarred
   * store true. Rows of every type are included.
   */
  public override fun getAllStarredPaged(): PagingSource<Int, RoomContact> {
    val _sql: String = "SELECT * FROM Contact WHERE isStarred = 1 ORDER BY name COLLATE UNICODE"
    // With no arguments, this raw query also has no binding function.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<RoomContact>(_rawQuery, __db, "Contact") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<RoomContact> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The binding runs on each page load, because each call prepares a new statement.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
          val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
          val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
          val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
          val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt,
              "isBidirectional")
          val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
          val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
          val _result: MutableList<RoomContact> = mutableListOf()
          // Every row on a starred page has isStarred mapped to true, since the SQL only lets
          // through rows holding 1.
          while (_stmt.step()) {
            val _item: RoomContact
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpIsStarred: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
            _tmpIsStarred = _tmp != 0
            val _tmpOwner: String
            _tmpOwner = _stmt.getText(_columnIndexOfOwner)
            val _tmpPhoneBookId: String?
            if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
              _tmpPhoneBookId = null
            } else {
              _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
            }
            val _tmpType: ContactType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfType)
            _tmpType = __typeConverter.toContactType(_tmp_1)
            val _tmpIsBidirectional: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
            _tmpIsBidirectional = _tmp_2 != 0
            val _tmpCompanyId: String?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            _item =
                RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Searches contacts of every type, unlike filterContacts. It uses the same test, GLOB on the
   * lowercased name and LIKE on the number, with one filter bound to both.
   */
  public override fun filterPaged(filter: String): PagingSource<Int, RoomContact> {
    val _sql: String =
        "SELECT * FROM Contact WHERE lower(name) GLOB ? OR number LIKE ? ORDER BY name COLLATE UNICODE"
    // The binding lambda is stored in the raw query and replayed whenever the paging source runs
    // it. The filter is therefore fixed when the PagingSource is created, and a different filter
    // needs a new PagingSource.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, filter)
      _argIndex = 2
      _stmt.bindText(_argIndex, filter)
    }
    // Invalidation is tied to the Contact table, so any write there makes the pager drop this
    // source and request a new one.
    return object : LimitOffsetPagingSource<RoomContact>(_rawQuery, __db, "Contact") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<RoomContact> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
          val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
          val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
          val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
          val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt,
              "isBidirectional")
          val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
          val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
          val _result: MutableList<RoomContact> = mutableListOf()
          // Only rows that pass the name or number pattern reach this loop, in name order within
          // the page.
          while (_stmt.step()) {
            val _item: RoomContact
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpIsStarred: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
            _tmpIsStarred = _tmp != 0
            val _tmpOwner: String
            _tmpOwner = _stmt.getText(_columnIndexOfOwner)
            val _tmpPhoneBookId: String?
            if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
              _tmpPhoneBookId = null
            } else {
              _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
            }
            val _tmpType: ContactType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfType)
            _tmpType = __typeConverter.toContactType(_tmp_1)
            val _tmpIsBidirectional: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
            _tmpIsBidirectional = _tmp_2 != 0
            val _tmpCompanyId: String?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            _item =
                RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Uses LIKE on the name here, not GLOB. % and _ are the wildcards, and SQLite's LIKE ignores
   * case for ASCII letters, so "%an%" matches "Anna" without lowercasing. The parentheses keep
   * isStarred = 1 applied to both the name match and the number match.
   */
  public override fun filterStarredPaged(filter: String): PagingSource<Int, RoomContact> {
    val _sql: String =
        "SELECT * FROM Contact WHERE (name LIKE ? OR number LIKE ?) AND isStarred = 1 ORDER BY name COLLATE UNICODE"
    // Argument 1 feeds the name test and argument 2 the number test. Both receive filter
    // unchanged.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, filter)
      _argIndex = 2
      _stmt.bindText(_argIndex, filter)
    }
    return object : LimitOffsetPagingSource<RoomContact>(_rawQuery, __db, "Contact") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<RoomContact> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
          val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
          val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
          val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
          val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt,
              "isBidirectional")
          val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
          val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
          val _result: MutableList<RoomContact> = mutableListOf()
          // Each row here is starred and matched the pattern on its name or its number.
          while (_stmt.step()) {
            val _item: RoomContact
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpIsStarred: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
            _tmpIsStarred = _tmp != 0
            val _tmpOwner: String
            _tmpOwner = _stmt.getText(_columnIndexOfOwner)
            val _tmpPhoneBookId: String?
            if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
              _tmpPhoneBookId = null
            } else {
              _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
            }
            val _tmpType: ContactType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfType)
            _tmpType = __typeConverter.toContactType(_tmp_1)
            val _tmpIsBidirectional: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
            _tmpIsBidirectional = _tmp_2 != 0
            val _tmpCompanyId: String?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            _item =
                RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Writes 1 or 0 for the flag into the row with this id, in a read-write transaction. An unknown
   * id changes nothing and raises no error.
   */
  public override suspend fun updateStarred(contactId: String, isStarred: Boolean): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Contact SET isStarred = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Argument 1 is the flag and argument 2 the id, matching the order of the two placeholders
      // in the UPDATE.
      var _argIndex: Int = 1
      val _tmp: Int = if (isStarred) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, contactId)
      // An UPDATE returns no rows, so one step applies it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Here the type is a parameter converted with toDbValue instead of a literal in the SQL, so it
   * follows however the insert adapter stores types.
   */
  public override suspend fun getContactsByType(type: ContactType): List<RoomContact> {
    val _sql: String = "SELECT * FROM Contact WHERE type = ? ORDER BY name COLLATE UNICODE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This is the only SELECT in this class that binds a type rather than spelling it out.
        _stmt.bindText(_argIndex, __typeConverter.toDbValue(type))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _result: MutableList<RoomContact> = mutableListOf()
        // Rows of the requested type come back in name order. A type with no rows gives an empty
        // list.
        while (_stmt.step()) {
          val _item: RoomContact
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          _tmpIsStarred = _tmp != 0
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpPhoneBookId: String?
          if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
            _tmpPhoneBookId = null
          } else {
            _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
          }
          val _tmpType: ContactType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = __typeConverter.toContactType(_tmp_1)
          val _tmpIsBidirectional: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
          _tmpIsBidirectional = _tmp_2 != 0
          val _tmpCompanyId: String?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          _item =
              RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
