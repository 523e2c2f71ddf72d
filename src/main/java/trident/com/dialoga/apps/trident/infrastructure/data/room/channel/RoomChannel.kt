/*
 * Room entity stored in the Channels table, one row per channel keyed by id. channelId is a
 * separate nullable column.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Channels")
data class RoomChannel(
    @ColumnInfo val type: Int,
    @PrimaryKey val id: String,
    @ColumnInfo val channelId: String?,
    @ColumnInfo val groupId: String,
    @ColumnInfo val name: String,
    @ColumnInfo val members: String,
)
