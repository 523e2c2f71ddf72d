/*
 * Declares the Room reads and writes for the ScheduledMessage table. replaceAll is built from
 * deleteAll and insertAll, so the whole stored set is swapped in one transaction.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage

@Dao
interface RoomScheduledDao {
    /**
     * Returns a Flow that emits the full list of rows, or an empty list when the table has no
     * rows.
     */
    @Query("SELECT * FROM ScheduledMessage")
    fun getAll(): Flow<List<RoomScheduledMessage>>

    @Query("SELECT * FROM ScheduledMessage WHERE id = :id")
    fun get(id: String): Flow<RoomScheduledMessage?>

    @Insert
    fun insert(scheduledMessage: RoomScheduledMessage)

    @Update
    fun update(scheduledMessage: RoomScheduledMessage)

    @Insert
    fun insertAll(scheduledMessages: ArrayList<RoomScheduledMessage>)

    @Query("DELETE FROM ScheduledMessage WHERE id = :id")
    fun deleteById(id: String)

    // Removes every stored message, then stores the given ones.
    @Transaction
    fun replaceAll(scheduledMessages: ArrayList<RoomScheduledMessage>) {
        // Deleting first keeps insertAll's plain inserts from clashing with rows that are already
        // stored.
        deleteAll()
        insertAll(scheduledMessages)
    }

    @Transaction
    @Query("DELETE FROM ScheduledMessage")
    fun deleteAll()
}
