/*
 * Implements the contact group DAO against a RoomDatabase, and every call suspends through
 * performSuspending. Writes (bulk insert and delete) run on a writable connection in a
 * transaction, while reads run read-only without one. Each read prepares its statement, resolves
 * column indexes by name, maps rows into RoomImContactGroup and closes the statement in finally.
 * The Boolean flag is written as 1 or 0 and read back as true when nonzero.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RoomImContactGroupDao_Impl(
    __db: RoomDatabase,
) : RoomImContactGroupDao {
  private val db: RoomDatabase

  /**
   * Created once in init; bind indexes 1 to 6 must follow the column list in createQuery.
   */
  private val __insertAdapterOfRoomImContactGroup: EntityInsertAdapter<RoomImContactGroup>
  init {
    this.db = __db
    this.__insertAdapterOfRoomImContactGroup = object : EntityInsertAdapter<RoomImContactGroup>() {
      // OR REPLACE lets insertAll overwrite a row whose id already exists, so when one id appears
      // twice in a list, the last occurrence is kept.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ImContactGroup` (`id`,`name`,`letter`,`background`,`foreground`,`thotAssistEnabled`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomImContactGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.letter)
        statement.bindText(4, entity.background)
        statement.bindText(5, entity.foreground)
        // SQLite has no Boolean type, so true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.thotAssistEnabled) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure part way through rolls back every
   * row of the call; an empty list writes nothing.
   */
  public override suspend fun insertAll(list: ArrayList<RoomImContactGroup>): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfRoomImContactGroup.insert(_connection, list)
  }

  public override suspend fun getAll(): List<RoomImContactGroup> {
    val _sql: String = "SELECT * FROM ImContactGroup"
    // Uses a read-only connection with no transaction; returns an empty list when the table has no
    // rows.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * gives no fixed column order; a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLetter: Int = getColumnIndexOrThrow(_stmt, "letter")
        val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
        val _columnIndexOfForeground: Int = getColumnIndexOrThrow(_stmt, "foreground")
        val _columnIndexOfThotAssistEnabled: Int = getColumnIndexOrThrow(_stmt, "thotAssistEnabled")
        val _result: MutableList<RoomImContactGroup> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomImContactGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLetter: String
          _tmpLetter = _stmt.getText(_columnIndexOfLetter)
          val _tmpBackground: String
          _tmpBackground = _stmt.getText(_columnIndexOfBackground)
          val _tmpForeground: String
          _tmpForeground = _stmt.getText(_columnIndexOfForeground)
          val _tmpThotAssistEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfThotAssistEnabled).toInt()
          // Any nonzero stored value reads as true, so 2 maps to true and 0 maps to false.
          _tmpThotAssistEnabled = _tmp != 0
          // The constructor takes the flag fourth, between letter and background, not in column
          // order.
          _item = RoomImContactGroup(_tmpId,_tmpName,_tmpLetter,_tmpThotAssistEnabled,_tmpBackground,_tmpForeground)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIdentifier(identifier: String) {
    // Runs as a write in a transaction; deleting an id that has no row changes nothing and raises
    // no error.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ImContactGroup WHERE id = ?")
      try {
        _stmt.bindText(1, identifier)
        // A single step executes the DELETE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByIdentifier(identifier: String): RoomImContactGroup? {
    val _sql: String = "SELECT * FROM ImContactGroup WHERE id  = (?)"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter and never spliced into the SQL text.
        _stmt.bindText(_argIndex, identifier)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLetter: Int = getColumnIndexOrThrow(_stmt, "letter")
        val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
        val _columnIndexOfForeground: Int = getColumnIndexOrThrow(_stmt, "foreground")
        val _columnIndexOfThotAssistEnabled: Int = getColumnIndexOrThrow(_stmt, "thotAssistEnabled")
        val _result: RoomImContactGroup?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLetter: String
          _tmpLetter = _stmt.getText(_columnIndexOfLetter)
          val _tmpBackground: String
          _tmpBackground = _stmt.getText(_columnIndexOfBackground)
          val _tmpForeground: String
          _tmpForeground = _stmt.getText(_columnIndexOfForeground)
          val _tmpThotAssistEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfThotAssistEnabled).toInt()
          _tmpThotAssistEnabled = _tmp != 0
          _result = RoomImContactGroup(_tmpId,_tmpName,_tmpLetter,_tmpThotAssistEnabled,_tmpBackground,_tmpForeground)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
