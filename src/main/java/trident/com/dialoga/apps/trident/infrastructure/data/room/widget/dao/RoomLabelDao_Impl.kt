/*
 * Implements RoomLabelDao by binding SQL on connections from the given RoomDatabase. The
 * constructor builds one insert adapter that insertLabels reuses on every call. insertLabels runs
 * that adapter in a write transaction. getLabels runs a read-only query with no transaction, binds
 * the widget id and maps each row to a RoomWidgetLabel.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel

@Suppress("ktlint:standard:max-line-length")
public class RoomLabelDao_Impl(
  __db: RoomDatabase,
) : RoomLabelDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomWidgetLabel: EntityInsertAdapter<RoomWidgetLabel>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomWidgetLabel = object : EntityInsertAdapter<RoomWidgetLabel>() {
      // OR ABORT makes a constraint violation throw, and because insertLabels runs in a
      // transaction, no label from that batch is kept.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `label` (`name`,`value`,`widgetId`) VALUES (?,?,?)"

      // Bind positions 1 to 3 must follow the column order written in createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: RoomWidgetLabel) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.widgetId)
      }
    }

  }

  public override suspend fun insertLabels(labels: ArrayList<RoomWidgetLabel>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomWidgetLabel.insert(_connection, labels)
  }

  public override suspend fun getLabels(widgetId: String): List<RoomWidgetLabel> {
    val _sql: String = "SELECT * FROM label WHERE widgetId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, widgetId)
        // Indexes are looked up by column name before the loop, so the column order of SELECT *
        // does not matter, and a missing column throws.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
        val _result: MutableList<RoomWidgetLabel> = mutableListOf()
        // When no rows match, the result is an empty list rather than null.
        while (_stmt.step()) {
          val _item = RoomWidgetLabel(
            name = _stmt.getText(_columnIndexOfName),
            value = _stmt.getText(_columnIndexOfValue),
            widgetId = _stmt.getText(_columnIndexOfWidgetId),
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  public companion object
}
