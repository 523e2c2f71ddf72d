/*
 * Converts a list of Room broadcast lists with members into domain BroadcastList models, one
 * element at a time through BroadcastListMapper.toModel, keeping input order. An empty input
 * yields a new, empty ArrayList.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.mapper

import trident.com.dialoga.apps.trident.domain.ListMapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers

object BroadcastListListMapper : ListMapper<RoomBroadcastListWithMembers, BroadcastList>{
    fun toModels(input: List<RoomBroadcastListWithMembers>) : ArrayList<BroadcastList>{
        val models = ArrayList<BroadcastList>()
        input.forEach {
            models.add(BroadcastListMapper.toModel(it))
        }
        return models
    }
}
