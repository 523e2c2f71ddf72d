/*
 * Join-table row linking one broadcast list to one member; the composite key stores each pair only
 * once.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto

import androidx.room.Entity

@Entity(primaryKeys = ["broadcastListId", "memberId"])
data class RoomBroadcastListMemberCrossRef(
    val broadcastListId: String,
    val memberId: String
)
