/*
 * Declares the storage operations for broadcast lists and their members, expressed in Room DTO
 * types. The observe methods return Flows that callers collect to get repeated results. get,
 * getAll and findByName return a single snapshot, while the deletes, update and insert change the
 * stored data.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.datasources

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

interface BroadcastListDataSource {
    fun observeByName(name: String): Flow<List<RoomBroadcastListWithMembers>>
    fun observeAll(): Flow<List<RoomBroadcastListWithMembers>>
    /**
     * Unlike the two list observers, each emission here may be null.
     */
    fun observeById(id: String): Flow<RoomBroadcastListWithMembers?>
    fun get(id: String): RoomBroadcastListWithMembers?
    fun getAll(): List<RoomBroadcastListWithMembers>
    fun findByName(name: String): List<RoomBroadcastListWithMembers>
    fun deleteAll(): Unit
    fun delete(broadcastList: RoomBroadcastList): Unit
    fun update(listId: String, listName: String, members: ArrayList<RoomMember>): Unit?
    fun insert(broadcastList: RoomBroadcastListWithMembers): Unit?
}
