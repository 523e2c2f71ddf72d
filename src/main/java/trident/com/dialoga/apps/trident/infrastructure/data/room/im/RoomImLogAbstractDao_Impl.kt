/*
 * Implements the ImLogAbstract DAO on a RoomDatabase. The constructor builds one insert adapter,
 * whose INSERT OR REPLACE statement binds the nine entity fields in column order. insert hands the
 * whole list to that adapter inside a suspending write. getByAbstractId runs a blocking read,
 * looks up each column position by name once, then steps through the rows and builds one entity
 * per row.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
public class RoomImLogAbstractDao_Impl(
  __db: RoomDatabase,
) : RoomImLogAbstractDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomImLogAbstract: EntityInsertAdapter<RoomImLogAbstract>
  /**
   * The adapter is created once for each DAO instance and reused by every insert call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRoomImLogAbstract = object : EntityInsertAdapter<RoomImLogAbstract>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ImLogAbstract` (`ID`,`abstractID`,`imAbstract`,`attitude`,`keywords`,`scores`,`abstractKeywords`,`abstractScores`,`abstractIndex`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in the INSERT text; changing one
      // without the other puts values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: RoomImLogAbstract) {
        statement.bindText(1, entity.ID)
        statement.bindText(2, entity.abstractID)
        statement.bindText(3, entity.imAbstract)
        statement.bindText(4, entity.attitude)
        statement.bindText(5, entity.keywords)
        statement.bindText(6, entity.scores)
        statement.bindText(7, entity.abstractKeywords)
        statement.bindText(8, entity.abstractScores)
        // SQLite integers are bound as 64-bit values, so the Int is widened to Long.
        statement.bindLong(9, entity.abstractIndex.toLong())
      }
    }
  }

  public override fun getByAbstractId(abstractID: String): List<RoomImLogAbstract> {
    val _sql: String = "SELECT * FROM ImLogAbstract WHERE abstractID = ?"
    // The flags make this a read-only call (true) outside a transaction (false); it blocks the
    // calling thread until all rows are read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, abstractID)
        // A column missing from the result set makes getColumnIndexOrThrow throw before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfAbstractId: Int = getColumnIndexOrThrow(_stmt, "abstractID")
        val _columnIndexOfImAbstract: Int = getColumnIndexOrThrow(_stmt, "imAbstract")
        val _columnIndexOfAttitude: Int = getColumnIndexOrThrow(_stmt, "attitude")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfScores: Int = getColumnIndexOrThrow(_stmt, "scores")
        val _columnIndexOfAbstractKeywords: Int = getColumnIndexOrThrow(_stmt, "abstractKeywords")
        val _columnIndexOfAbstractScores: Int = getColumnIndexOrThrow(_stmt, "abstractScores")
        val _columnIndexOfAbstractIndex: Int = getColumnIndexOrThrow(_stmt, "abstractIndex")
        val _result: MutableList<RoomImLogAbstract> = mutableListOf()
        // When no row matches, the loop never runs and an empty list is returned.
        while (_stmt.step()) {
          val _item: RoomImLogAbstract
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAbstractId: String
          _tmpAbstractId = _stmt.getText(_columnIndexOfAbstractId)
          val _tmpImAbstract: String
          _tmpImAbstract = _stmt.getText(_columnIndexOfImAbstract)
          val _tmpAttitude: String
          _tmpAttitude = _stmt.getText(_columnIndexOfAttitude)
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpScores: String
          _tmpScores = _stmt.getText(_columnIndexOfScores)
          val _tmpAbstractKeywords: String
          _tmpAbstractKeywords = _stmt.getText(_columnIndexOfAbstractKeywords)
          val _tmpAbstractScores: String
          _tmpAbstractScores = _stmt.getText(_columnIndexOfAbstractScores)
          val _tmpAbstractIndex: Int
          // The stored 64-bit value is narrowed with toInt.
          _tmpAbstractIndex = _stmt.getLong(_columnIndexOfAbstractIndex).toInt()
          _item = RoomImLogAbstract(_tmpId,_tmpAbstractId,_tmpImAbstract,_tmpAttitude,_tmpKeywords,_tmpScores,_tmpAbstractKeywords,_tmpAbstractScores,_tmpAbstractIndex)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(entity: List<RoomImLogAbstract>) {
    // Runs as a write (read-only false) inside a transaction (true), so the whole list is inserted
    // as one unit.
    return performSuspending(__db, false, true) { _connection ->
      this@RoomImLogAbstractDao_Impl.__insertAdapterOfRoomImLogAbstract.insert(_connection,
          entity)
    }
  }

  public companion object
}
