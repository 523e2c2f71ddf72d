/*
 * Room entity for a stored channel notification; messageId is the primary key, so each row has its
 * own messageId.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class RoomImChannelNotification(
    @PrimaryKey
    val messageId: String,
    @ColumnInfo
    val timestamp: Long,
    @ColumnInfo()
    val text: String,
    @ColumnInfo()
    val sender: String,
    @ColumnInfo()
    val channelId: String
)
