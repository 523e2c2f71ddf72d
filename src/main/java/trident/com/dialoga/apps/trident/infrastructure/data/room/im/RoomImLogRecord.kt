/*
 * Describes one row of the ImLogRecord table, keyed by the string id; RoomImLogRecordInsertAdapter
 * writes it and RoomImLogRecordDao_Impl reads it back.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The five nullable fields map to nullable columns and are stored as NULL when absent, while
 * hasThotAssistData is stored as 1 or 0.
 */
@Entity(tableName = "ImLogRecord")
data class RoomImLogRecord(
    @PrimaryKey val id: String,
    @ColumnInfo val note: String?,
    @ColumnInfo val imUserId: String,
    @ColumnInfo val historyId: String,
    @ColumnInfo val clientType: String,
    @ColumnInfo val sortTimestamp: Long,
    @ColumnInfo val imTimestampLogin: Long,
    @ColumnInfo val imTimestampStart: Long,
    @ColumnInfo val imTimestampAccepted: Long?,
    @ColumnInfo val imTimestampEnd: Long?,
    @ColumnInfo val imTimestampResponseTime: Int?,
    @ColumnInfo val imTimestampDuration: Long?,
    @ColumnInfo val bot: String,
    @ColumnInfo val hasThotAssistData: Boolean
)
