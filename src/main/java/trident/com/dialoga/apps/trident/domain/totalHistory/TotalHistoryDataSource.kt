/*
 * Declares storage for HistoryIndex entries: a Flow to observe the whole list, suspend calls to
 * insert, trim, remove and read, and non-suspending clear and count.
 */
package trident.com.dialoga.apps.trident.domain.totalHistory

import kotlinx.coroutines.flow.Flow

interface TotalHistoryDataSource {
    fun observeAll(): Flow<List<HistoryIndex>>
    suspend fun insertAll(list : List<HistoryIndex>)
    fun clear()
    fun count(): Int
    suspend fun trimToSize(size: Int)
    suspend fun remove(index: HistoryIndex)
    suspend fun getAll(): List<HistoryIndex>?
    suspend fun getLast()  : HistoryIndex?
}
