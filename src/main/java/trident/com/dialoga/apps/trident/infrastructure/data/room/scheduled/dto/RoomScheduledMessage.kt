package trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in the ScheduledMessage table. id is the primary key, so there is one row per id. The
 * four recipient columns are each nullable.
 */
@Entity(tableName = "ScheduledMessage")
data class RoomScheduledMessage(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val from: String,
    @ColumnInfo val message: String,
    @ColumnInfo val toUser: String?,
    @ColumnInfo val toGroup: String?,
    @ColumnInfo val toChannel: String?,
    @ColumnInfo val toBroadcastList: String?,
    @ColumnInfo val scheduledType: String,
    @ColumnInfo(name = "subType") val messageType: String,
    @ColumnInfo(name = "date") val scheduledDate: Long,
    @ColumnInfo val days: String,
    @ColumnInfo(name = "per") val frequency: String
)
