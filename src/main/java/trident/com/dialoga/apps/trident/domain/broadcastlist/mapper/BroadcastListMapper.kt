/*
 * Maps one Room broadcast list with members to a BroadcastList. The id and name come from the
 * nested broadcastList row, and members are reduced to their memberId strings, so members with ids
 * "a" and "b" become ["a", "b"].
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.mapper

import trident.com.dialoga.apps.trident.domain.Mapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers

object BroadcastListMapper : Mapper<RoomBroadcastListWithMembers, BroadcastList>{

    fun toModel(input: RoomBroadcastListWithMembers) = BroadcastList(
        id = input.broadcastList.broadcastListId,
        name = input.broadcastList.name,
        members = input.members.map { it.memberId } as ArrayList<String>
    )
}
