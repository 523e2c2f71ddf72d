/*
 * Builds the Room shape from a BroadcastList: the id and name go into a RoomBroadcastList, and
 * each member id string becomes one RoomMember, passed as its constructor argument, in the same
 * order. For example, BroadcastList("7", "Team", ["a"]) gives RoomBroadcastList("7", "Team") with
 * a single RoomMember("a").
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.mapper

import trident.com.dialoga.apps.trident.domain.Mapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

object BroadcastListReverseMapper : Mapper<BroadcastList, RoomBroadcastListWithMembers> {
    fun toDto(input: BroadcastList) = RoomBroadcastListWithMembers(
        broadcastList = RoomBroadcastList(
            broadcastListId = input.id,
            name = input.name
        ),
        members = input.members.map { RoomMember(it) }
    )



}
