/*
 * Writes RoomImLogRecordAttendedBy objects into ImLogRecordAttendedBy: the base
 * EntityInsertAdapter prepares the SQL from createQuery and calls bind once for each entity.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImLogRecordAttendedByInsertAdapter :
    EntityInsertAdapter<RoomImLogRecordAttendedBy>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ImLogRecordAttendedBy` (`attendedByID`,`logRecordID`,`tridentAgentId`,`tms`) VALUES (?,?,?,?)"

  /**
   * Positions 1 to 4 follow the column order in createQuery, and all four fields are non-null, so
   * each is bound as text with no NULL branch.
   */
  protected override fun bind(statement: SQLiteStatement,
      entity: RoomImLogRecordAttendedBy) {
    statement.bindText(1, entity.attendedByID)
    statement.bindText(2, entity.logRecordID)
    statement.bindText(3, entity.tridentAgentId)
    statement.bindText(4, entity.tms)
  }
}
