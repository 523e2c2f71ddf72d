/*
 * Combines a local broadcast list data source with the presence manager. Reads map storage DTOs to
 * domain models through the mappers, and Flow reads re-map every emission. Some writes touch only
 * the local store: clear and save. sendMessage only calls the presence manager. updateMembers and
 * delete do both, in opposite orders: updateMembers calls the presence manager before writing
 * locally, while delete removes the local row before notifying.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.broadcastlist.datasources.BroadcastListDataSource
import trident.com.dialoga.apps.trident.domain.broadcastlist.mapper.BroadcastListListMapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.mapper.BroadcastListMapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.mapper.BroadcastListReverseMapper
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

class BroadcastListMediatorImpl @Inject constructor(
    private val broadcastListDataSource: BroadcastListDataSource,
    private val mezuPresenceManager: MezuPresenceManager,
    private val userDataSource: UserDataSource
): BroadcastListMediator {

    /**
     * Each list the data source emits is converted as a whole into models.
     */
    override fun getAllFlow(): Flow<List<BroadcastList>> {
        return broadcastListDataSource.observeAll()
            .map { BroadcastListListMapper.toModels(it) }
    }

    /**
     * Only local rows are removed and the presence manager is not told.
     */
    override fun clear(){
        broadcastListDataSource.deleteAll()
    }

    override fun getFlow(broadcastListId: String): Flow<BroadcastList?> {
        return broadcastListDataSource.observeById(broadcastListId)
            .map { it?.let { BroadcastListMapper.toModel(it) } }
    }

    override fun getAllFiltered(filterQuery: String): ArrayList<BroadcastList> {
        // Name matching happens in findByName, and this method only converts the result.
        return BroadcastListListMapper.toModels(broadcastListDataSource.findByName(filterQuery))
    }

    override fun getAllFilteredFlow(filterQuery: String): Flow<List<BroadcastList>> {
        return broadcastListDataSource.observeByName(filterQuery)
            .map { BroadcastListListMapper.toModels(it) }
    }

    override fun notifyPresence(name: String, members: List<String>){
        // When the manager is not ready, the call is dropped: nothing is queued or reported.
        if(mezuPresenceManager.isReadyToSend())
            mezuPresenceManager.createBroadcastList(name, members)
    }

    override fun get(broadcastListId: String): BroadcastList? {

        broadcastListDataSource.get(broadcastListId)?.let{
            return BroadcastListMapper.toModel(it)
        }
        return null
    }

    override fun getAll(): ArrayList<BroadcastList> {
        return BroadcastListListMapper.toModels(broadcastListDataSource.getAll())
    }

    override suspend fun updateMembers(listId: String, listName: String, memberIds: List<String>) {
        // The remote update runs first, so if it throws, the local update below is never reached.
        mezuPresenceManager.updateBroadcastList(listId, listName, memberIds)

        // Each id becomes one RoomMember, so ["a","b"] yields two members.
        val memberDtos = memberIds.map { RoomMember(it) }
        broadcastListDataSource.update(listId, listName, ArrayList(memberDtos))
    }

    override fun save(broadcastList: BroadcastList) {

        // Inserts only locally, with no presence call, unlike updateMembers.
        BroadcastListReverseMapper.toDto(broadcastList).let{
            broadcastListDataSource.insert(it)
        }
    }

    override fun sendMessage(broadcastListId: String, msg: String) {

        // Nothing is stored locally, and unlike notifyPresence there is no readiness check.
        mezuPresenceManager.sendBroadcastMessage(broadcastListId, msg)
    }

    override suspend fun delete(broadcastList: BroadcastList) {

        BroadcastListReverseMapper.toDto(broadcastList).let {
            // Only the broadcastList part of the converted DTO is passed to delete.
            broadcastListDataSource.delete(it.broadcastList)
        }

        // The presence manager is given the list's name, not its id, after the local delete.
        mezuPresenceManager.sendBroadcastList(broadcastList.name)
    }

}
