/*
 * Implements SharedListDao with blocking calls on the given RoomDatabase. Inserts go through one
 * adapter built at construction, which binds the id and a nullable sequence. getAll reads rows by
 * column position into SharedList objects, and deleteById binds the id to a single statement.
 * Every prepared statement is closed in a finally block, even when stepping throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList

@Suppress(
  names =
    [
      "UNCHECKED_CAST",
      "DEPRECATION",
      "REDUNDANT_PROJECTION",
      "REMOVAL",
      "UNREACHABLE_CODE",
      "LocalVariableName",
    ],
)
public class SharedListDao_Impl(
  __db: RoomDatabase,
) : SharedListDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSharedList: EntityInsertAdapter<SharedList>
  init {
    this.__db = __db
    this.__insertAdapterOfSharedList = object : EntityInsertAdapter<SharedList>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SharedList` (`sharedListId`,`sequence`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SharedList) {
        statement.bindText(1, entity.sharedListId)
        val _tmpSequence: Long? = entity.sequence
        // A null sequence is bound as SQL NULL, so the null survives the round trip through the
        // table.
        if (_tmpSequence == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpSequence)
        }
      }
    }
  }

  /**
   * Runs as a writable transaction: the performBlocking flags are read-only false and
   * in-transaction true.
   */
  public override fun insert(item: SharedList): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSharedList.insert(_connection, item)
  }

  public override fun getAll(): List<SharedList> {
    val _sql: String = "SELECT * FROM SharedList"
    // Read-only and outside a transaction; the list is empty when the table has no rows.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          while (_stmt.step()) {
            val _item: SharedList
            val _tmpSharedListId: String
            // Column 0 is read as sharedListId and column 1 as sequence, so this mapping relies on
            // SELECT * returning the columns in that order.
            _tmpSharedListId = _stmt.getText(0)
            val _tmpSequence: Long?
            if (_stmt.isNull(1)) {
              _tmpSequence = null
            } else {
              _tmpSequence = _stmt.getLong(1)
            }
            _item = SharedList(_tmpSharedListId,_tmpSequence)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteById(sharedListId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SharedList WHERE sharedListId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sharedListId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
