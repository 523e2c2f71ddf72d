/*
 * Describes one row of ImLogRecordAttendedBy, keyed by attendedByID; rows are grouped by
 * logRecordID, which is the only column the DAO queries on.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImLogRecordAttendedBy")
    data class RoomImLogRecordAttendedBy(
            @PrimaryKey val attendedByID: String,
            @ColumnInfo val logRecordID: String,
            @ColumnInfo val tridentAgentId: String,
            @ColumnInfo val tms: String,
            )
