/*
 * Adapts a Room DAO to the domain TotalHistoryDataSource by converting RoomHistoryIndex rows to
 * and from HistoryIndex, copying id, type and date. Each method forwards to one DAO call and holds
 * no state besides the DAO.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex

class RoomTotalHistoryDataSource(private val totalHistoryDao: RoomTotalHistoryDao) : TotalHistoryDataSource {
    override fun observeAll(): Flow<List<HistoryIndex>> {
        // Maps every emission of the DAO flow, so observers get each new table snapshot as domain
        // items.
        return totalHistoryDao.observeAll().map { it.map { history -> history.mapToHistoryIndex() } }
    }

    override suspend fun insertAll(list: List<HistoryIndex>) {
        return totalHistoryDao.insertAll(list.map { it.mapToRoomHistoryIndex() })
    }

    override fun clear() {
        return totalHistoryDao.clear()
    }


    override fun count(): Int {
        return totalHistoryDao.count()
    }

    override suspend fun trimToSize(size: Int) {
        // The size is handed unchanged to deleteBefore.
        totalHistoryDao.deleteBefore(size)
    }

    override suspend fun remove(historyIndex: HistoryIndex) {
        totalHistoryDao.deleteById(historyIndex.id)
    }

    override suspend fun getLast(): HistoryIndex? {
        // Returns the DAO's getFirst row, so which row counts as last depends on that query's
        // ordering.
        val latest = totalHistoryDao.getFirst()
        if (latest != null) {
            return latest.mapToHistoryIndex()
        }
        return null
    }

    /**
     * Has no override, so it is reachable only through this class type, not the interface.
     */
    suspend fun getOldest(): HistoryIndex? {
        val latest = totalHistoryDao.getOldest()
        if (latest != null) {
            return latest.mapToHistoryIndex()
        }
        return null
    }

    override suspend fun getAll(): List<HistoryIndex> {
        // Takes only the first emission, giving a one-off snapshot rather than a stream.
        return totalHistoryDao.observeAll().first().map { it.mapToHistoryIndex() }
    }

    private fun RoomHistoryIndex.mapToHistoryIndex(): HistoryIndex {
        return HistoryIndex(id = id, type = type, date = date)
    }

    private fun HistoryIndex.mapToRoomHistoryIndex(): RoomHistoryIndex {
        return RoomHistoryIndex(id, type, date)
    }
}
