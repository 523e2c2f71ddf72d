/*
 * Implements RoomWidgetAbstractDao on the WidgetAbstract table. A shared insert adapter binds six
 * fields positionally for INSERT OR REPLACE, and insert runs it for each list element in one
 * suspending write transaction. findByWidgetId runs on the calling thread and maps each row into a
 * RoomWidgetAbstract in abstractIndex order.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract

@Suppress(names = ["UNCHECKED_CAST"])
@StabilityInferred(parameters = 0)
public class RoomWidgetAbstractDao_Impl(
  __db: RoomDatabase,
) : RoomWidgetAbstractDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomWidgetAbstract: EntityInsertAdapter<RoomWidgetAbstract>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomWidgetAbstract = object : EntityInsertAdapter<RoomWidgetAbstract>() {
      // The placeholders are positional, so bind must fill them in this column order. A row that
      // conflicts on a constraint is replaced rather than rejected.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WidgetAbstract` (`id`,`widgetId`,`abstractSummary`,`attitude`,`timestamp`,`abstractIndex`) VALUES (?,?,?,?,?,?)"

      // Only attitude may be NULL; abstractIndex is an Int widened to Long for binding.
      protected override fun bind(statement: SQLiteStatement, entity: RoomWidgetAbstract) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.widgetId)
        statement.bindText(3, entity.abstractSummary)
        val _tmpAttitude: String? = entity.attitude
        if (_tmpAttitude == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAttitude)
        }
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.abstractIndex.toLong())
      }
    }
  }

  public override suspend fun insert(abstracts: List<RoomWidgetAbstract>) {
    // Written in one transaction, so an exception partway through rolls back the whole list.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRoomWidgetAbstract.insert(_connection, abstracts)
    }
  }

  public override fun findByWidgetId(widgetId: String): List<RoomWidgetAbstract> {
    val _sql: String = "SELECT * FROM WidgetAbstract WHERE widgetId = ? ORDER BY abstractIndex ASC"
    // performBlocking blocks the caller until the read-only query finishes. It runs outside a
    // transaction and returns an empty list when no row matches.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, widgetId)
        // Column indexes are resolved by name once before the loop, and a missing column throws
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
        val _columnIndexOfAbstractSummary: Int = getColumnIndexOrThrow(_stmt, "abstractSummary")
        val _columnIndexOfAttitude: Int = getColumnIndexOrThrow(_stmt, "attitude")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfAbstractIndex: Int = getColumnIndexOrThrow(_stmt, "abstractIndex")
        val _result: MutableList<RoomWidgetAbstract> = mutableListOf<RoomWidgetAbstract>()
        while (_stmt.step()) {
          val _item: RoomWidgetAbstract
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWidgetId: String
          _tmpWidgetId = _stmt.getText(_columnIndexOfWidgetId)
          val _tmpAbstractSummary: String
          _tmpAbstractSummary = _stmt.getText(_columnIndexOfAbstractSummary)
          val _tmpAttitude: String?
          if (_stmt.isNull(_columnIndexOfAttitude)) {
            _tmpAttitude = null
          } else {
            _tmpAttitude = _stmt.getText(_columnIndexOfAttitude)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpAbstractIndex: Int
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAbstractIndex).toInt()
          _tmpAbstractIndex = _tmp
          // The constructor takes abstractIndex and timestamp first, unlike the column order, so
          // any reordering of its parameters must be mirrored here.
          _item = RoomWidgetAbstract(_tmpAbstractIndex,_tmpTimestamp,_tmpId,_tmpWidgetId,_tmpAbstractSummary,_tmpAttitude)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object
}
