/*
 * Singleton declared as a ListMapper from BroadcastList models to RoomBroadcastListWithMembers
 * DTOs; it adds no members of its own.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.mapper

import trident.com.dialoga.apps.trident.domain.ListMapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers

object BroadcastListListReverseMapper : ListMapper<BroadcastList, RoomBroadcastListWithMembers> {

}
