/*
 * Declares the Room queries on the HistoryIndex table: a newest-first stream of every row, single
 * and bulk inserts, clearing and counting, newest and oldest lookups by date, and deletion by id
 * or of a number of oldest rows. clear and count are not suspending, so they block the thread that
 * calls them.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex

@Dao
interface RoomTotalHistoryDao {
    @Query("SELECT * FROM HistoryIndex ORDER BY date DESC")
    fun observeAll(): Flow<List<RoomHistoryIndex>>

    @Insert
    suspend fun insert(item: RoomHistoryIndex)

    @Insert
    suspend fun insertAll(items: List<RoomHistoryIndex>)

    @Query("DELETE FROM HistoryIndex")
    fun clear()

    @Query("SELECT COUNT(*) FROM HistoryIndex")
    fun count(): Int

    /**
     * Runs the same query as getLatest: the row with the greatest date, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM HistoryIndex ORDER BY date DESC LIMIT 1")
    suspend fun getFirst(): RoomHistoryIndex?

    @Query("SELECT * FROM HistoryIndex ORDER BY date ASC LIMIT 1")
    suspend fun getOldest(): RoomHistoryIndex?

    @Query("DELETE FROM HistoryIndex WHERE id IN (SELECT id FROM HistoryIndex ORDER BY date ASC LIMIT :timestamp)")
    suspend fun deleteBefore(timestamp: Int)

    @Query("SELECT * FROM HistoryIndex ORDER BY date DESC LIMIT 1")
    suspend fun getLatest(): RoomHistoryIndex?

    @Query("DELETE FROM HistoryIndex WHERE id = :id")
    suspend fun deleteById(id: String)
}
