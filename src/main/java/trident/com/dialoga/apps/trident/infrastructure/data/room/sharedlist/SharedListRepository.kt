/*
 * Passes each SharedListDataSource call straight to SharedListDao; insert first wraps its
 * arguments in a SharedList entity.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList

class SharedListRepository(
    private val sharedListDao: SharedListDao
) : SharedListDataSource {
    /**
     * A repeated sharedListId replaces the stored row through the DAO's REPLACE strategy.
     */
    override fun insert(sharedListId: String, sequence: Long?) {
        sharedListDao.insert(
            SharedList(sharedListId, sequence)
        )
    }

    override fun getAll() = sharedListDao.getAll()

    override fun deleteById(sharedListId: String) {
        sharedListDao.deleteById(sharedListId)
    }
}
