/*
 * Implements the shared-list mediator by passing reads and writes to the Room data source and
 * shares to the mezu protocol.
 */
package trident.com.dialoga.apps.trident.domain.sharedlist

import javax.inject.Inject
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListProtocol

class SharedListMediatorImpl @Inject constructor(
    private val sharedListDataSource: SharedListDataSource,
    private val sharedListProtocol: SharedListProtocol
) : SharedListMediator {

    override suspend fun deleteSharedList(id: String) {
        sharedListDataSource.deleteById(id)
    }

    override suspend fun saveSharedLists(list: List<SharedList>) {
        // Each list becomes one insert of its id and sequence, with a null sequence stored as 0;
        // an empty list writes nothing.
        list.forEach {
            sharedListDataSource.insert(
                it.sharedListId,
                it.sequence ?: 0L
            )
        }
    }

    /**
     * Only hands the pair to the protocol; nothing is stored locally.
     */
    override fun sendSharedList(sequence: Long, sharedListId: String) {
        sharedListProtocol.share(sequence, sharedListId)
    }

    override suspend fun saveSharedList(sharedList: SharedList) {
        // Uses the batch path, so a single save gets the same null-sequence handling.
        saveSharedLists(listOf(sharedList))
    }

    override fun getAll(): List<SharedList> {
        return sharedListDataSource.getAll()
    }
}
