/*
 * Room result pairing a broadcast list with its members, which Room collects by matching
 * broadcastListId and memberId through the RoomBroadcastListMemberCrossRef join table.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class RoomBroadcastListWithMembers(
    @Embedded val broadcastList: RoomBroadcastList,
    @Relation(
        parentColumn = "broadcastListId",
        entityColumn = "memberId",
        associateBy = Junction(RoomBroadcastListMemberCrossRef::class)
    )
    val members: List<RoomMember>
)
