/*
 * Room entity row recording which agent attended a log record, keyed by its own attendedByID, with
 * tms stored as text.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomWidgetLogRecordAttendedBy(
    @PrimaryKey val attendedByID: String,
    @ColumnInfo val logRecordID: String,
    @ColumnInfo val tridentAgentId: String,
    @ColumnInfo val tms: String
)
