package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel

/**
 * Insert adapter for RoomWidgetLabel entity.
 * This adapter handles the insertion of RoomWidgetLabel entities into the SQLite statement.
 */
class RoomWidgetLabelInsertAdapter : EntityInsertAdapter<RoomWidgetLabel>() {
 /**
  * On a clash with a unique or primary key, ABORT fails the statement and raises an error instead
  * of overwriting the existing label.
  */
 override fun createQuery(): String = "INSERT OR ABORT INTO `label` (`name`,`value`,`widgetId`) VALUES (?,?,?)"
 /**
  * Bind positions are 1-based and must match the column order in createQuery.
  */
 override fun bind(statement: SQLiteStatement, entity: RoomWidgetLabel) {
  statement.bindText(1, entity.name)
  statement.bindText(2, entity.value)
  statement.bindText(3, entity.widgetId)
 }
}
