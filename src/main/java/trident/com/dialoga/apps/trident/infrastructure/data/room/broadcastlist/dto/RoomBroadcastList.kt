/*
 * Room table row for one broadcast list, keyed by its string id and holding a name.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomBroadcastList(
    @PrimaryKey val broadcastListId: String,
    @ColumnInfo val name: String
)
