/*
 * Writes a RoomImLogRecord into ImLogRecord with INSERT OR REPLACE. EntityInsertAdapter prepares
 * the SQL from createQuery and calls bind for each entity, and RoomImLogRecordDao_Impl.insert is
 * the caller that drives it.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomImLogRecordInsertAdapter : EntityInsertAdapter<RoomImLogRecord>() {
  /**
   * The fourteen placeholders map in order to the listed columns, and bind must use the same
   * positions, so adding a field means changing both.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ImLogRecord` (`id`,`note`,`imUserId`,`historyId`,`clientType`,`sortTimestamp`,`imTimestampLogin`,`imTimestampStart`,`imTimestampAccepted`,`imTimestampEnd`,`imTimestampResponseTime`,`imTimestampDuration`,`bot`,`hasThotAssistData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each nullable field is bound with bindNull when absent, so its column stores NULL; non-null
   * values are bound as text or long according to their type.
   */
  protected override fun bind(statement: SQLiteStatement, entity: RoomImLogRecord) {
    statement.bindText(1, entity.id)
    if (entity.note == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, entity.note)
    }
    statement.bindText(3, entity.imUserId)
    statement.bindText(4, entity.historyId)
    statement.bindText(5, entity.clientType)
    statement.bindLong(6, entity.sortTimestamp)
    statement.bindLong(7, entity.imTimestampLogin)
    statement.bindLong(8, entity.imTimestampStart)
    if (entity.imTimestampAccepted == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, entity.imTimestampAccepted)
    }
    if (entity.imTimestampEnd == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, entity.imTimestampEnd)
    }
    if (entity.imTimestampResponseTime == null) {
      statement.bindNull(11)
    } else {
      // Widening Int to Long loses nothing, and SQLite stores the value as a 64-bit integer.
      statement.bindLong(11, entity.imTimestampResponseTime.toLong())
    }
    if (entity.imTimestampDuration == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, entity.imTimestampDuration)
    }
    statement.bindText(13, entity.bot)
    // Booleans are stored as 1 or 0, which matches the nonzero test applied when the row is read
    // back.
    val _tmp: Int = if (entity.hasThotAssistData) 1 else 0
    statement.bindLong(14, _tmp.toLong())
  }
}
