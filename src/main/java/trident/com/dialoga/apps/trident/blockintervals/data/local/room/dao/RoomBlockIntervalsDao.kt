package trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals

/**
 * Data Access Object for the `BlockIntervals` Room table. Provides insert and query operations for stored blocked
 * time ranges.
 */
@Dao
interface RoomBlockIntervalsDao {
    /**
     * Inserts or replaces a single block interval record.
     *
     * @param roomBlockIntervals the entity to persist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(roomBlockIntervals: RoomBlockIntervals)

    /**
     * Loads all stored block interval records.
     *
     * @return list of all [RoomBlockIntervals] entities in the table.
     */
    @Query(value = "SELECT * FROM BlockIntervals")
    suspend fun getAll(): List<RoomBlockIntervals>
}
