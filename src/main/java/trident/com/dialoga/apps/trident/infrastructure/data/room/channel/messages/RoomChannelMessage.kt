/*
 * Describes one row of the ChannelMessage table: a message keyed by id, with nullable reply and
 * forwarder text columns and a forwarded flag that the DAO stores as 1 or 0.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChannelMessage")
data class RoomChannelMessage(
    @PrimaryKey var id: String,
    @ColumnInfo var message: String,
    @ColumnInfo var channelId: String,
    @ColumnInfo var from: String,
    @ColumnInfo var date: Long,
    @ColumnInfo var duid: String,
    @ColumnInfo var status: Int,
    @ColumnInfo var type: Int,
    @ColumnInfo var responseTo: String?,
    @ColumnInfo val forwarded: Boolean,
    @ColumnInfo val userForwarding: String?,
)
