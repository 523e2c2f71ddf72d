/*
 * Declares the broadcast list operations the app's domain layer relies on: one-shot reads,
 * Flow-based observers, local persistence, and calls that notify a presence service about lists,
 * members and messages.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

interface BroadcastListMediator {
    fun getAllFlow(): Flow<List<BroadcastList>>
    fun clear()
    fun getFlow(broadcastListId: String): Flow<BroadcastList?>
    /**
     * Returns a snapshot as a mutable ArrayList, unlike the Flow variant below, which emits again
     * on changes.
     */
    fun getAllFiltered(filterQuery: String): ArrayList<BroadcastList>
    fun getAllFilteredFlow(filterQuery: String): Flow<List<BroadcastList>>
    fun notifyPresence(name: String, members: List<String>)
    fun get(broadcastListId: String): BroadcastList?
    fun getAll(): ArrayList<BroadcastList>
    suspend fun updateMembers(listId: String, listName: String, memberIds: List<String>)
    fun save(broadcastList: BroadcastList)
    fun sendMessage(broadcastListId: String, msg: String)
    suspend fun delete(broadcastList: BroadcastList)
}
