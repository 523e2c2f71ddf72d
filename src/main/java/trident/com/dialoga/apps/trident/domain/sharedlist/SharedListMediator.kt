/*
 * Declares how shared lists are saved, listed, deleted and sent, with suspending calls for the
 * writes and plain calls for the rest.
 */
package trident.com.dialoga.apps.trident.domain.sharedlist

import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList

interface SharedListMediator {
    suspend fun saveSharedLists(list: List<SharedList>)
    fun sendSharedList(sequence: Long, sharedListId: String)
    fun getAll(): List<SharedList>
    suspend fun saveSharedList(sharedList: SharedList)
    suspend fun deleteSharedList(id: String)
}
