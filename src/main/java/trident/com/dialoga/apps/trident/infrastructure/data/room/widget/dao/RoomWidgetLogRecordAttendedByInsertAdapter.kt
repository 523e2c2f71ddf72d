/*
 * Maps RoomWidgetLogRecordAttendedBy entities onto Room's insert statement. bind fills the four
 * placeholders in the same column order the query lists.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy

/**
 * Insert adapter for RoomWidgetLogRecordAttendedBy entity.
 * This adapter handles the insertion of RoomWidgetLogRecordAttendedBy
 * entities into the SQLite statement.
 */
class RoomWidgetLogRecordAttendedByInsertAdapter : EntityInsertAdapter<RoomWidgetLogRecordAttendedBy>() {
 /**
  * OR REPLACE makes a conflicting row overwrite the stored one rather than fail the insert.
  */
 override fun createQuery(): String = "INSERT OR REPLACE INTO `WidgetLogRecordAttendedBy` (`attendedByID`,`logRecordID`,`tridentAgentId`,`tms`) VALUES (?,?,?,?)"
 override fun bind(statement: SQLiteStatement, entity: RoomWidgetLogRecordAttendedBy) {
  statement.bindText(1, entity.attendedByID)
  statement.bindText(2, entity.logRecordID)
  statement.bindText(3, entity.tridentAgentId)
  statement.bindText(4, entity.tms)
 }
}
