/*
 * Room table row that holds only a member id as its primary key.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomMember(
    @PrimaryKey val memberId: String
)
